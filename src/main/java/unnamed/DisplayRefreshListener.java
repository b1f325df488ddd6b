/*
 * Abstract DisplayManager listener that holds a Choreographer, the display manager and two
 * frame-timing values; subclasses supply startTracking and stopTracking, and display add and
 * remove events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Volatile, so a value written on one thread is seen by readers on another; both values start
     * at Long.MIN_VALUE + 1.
     */
    public volatile long frameTimeNanos;
    public volatile long refreshTimeNanos;

    public DisplayRefreshListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;

        this.frameTimeNanos = -9223372036854775807L;
        this.refreshTimeNanos = -9223372036854775807L;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
