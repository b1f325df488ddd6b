/*
 * Supplies a PointF for an integer argument through getPointAt.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    PointF getPointAt(int arg1);
}
