/*
 * Callbacks that apply a Matrix transform to a ScaleTarget or reset it.
 */
package unnamed

import android.graphics.Matrix

interface TransformListener{
    fun transform(target: ScaleTarget, matrix: Matrix)

    fun reset(target: ScaleTarget)
}
