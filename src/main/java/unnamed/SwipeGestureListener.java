/*
 * Gesture callback that ignores plain touches and acts only on flings.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public SwipeGestureListener() {
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        e.getClass();
        return false;
    }

    // Reports only mostly vertical downward flings that are long and fast enough.
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        e2.getClass();
        // A fling without a start event is ignored.
        if (e1 == null) return false;
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // A tie counts as vertical, so equal horizontal and vertical travel goes on to the
            // distance check.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                return false;
            } else if (Math.abs(diffY) > 50.0F && Math.abs(velocityY) > 100.0F) {
                return diffY > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
