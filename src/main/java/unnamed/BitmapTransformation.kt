/*
 * Turns one bitmap into another for a given Query, with getKey returning a string key.
 */
package unnamed

import android.graphics.Bitmap

interface BitmapTransformation {
    fun transform(bitmap: Bitmap, query: Query): Bitmap
    fun getKey(): String
}
