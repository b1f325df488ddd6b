/*
 * Tracks vsync timing for the default display. startTracking registers for display changes and
 * frame callbacks, and doFrame records each frame time and re-arms itself. stopTracking undoes
 * both registrations and resets the times to the unset marker. refreshTimeNanos is recomputed on
 * start and on each change to display 0.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class VideoFrameReleaseVsyncHelper extends DisplayRefreshListener implements Choreographer.FrameCallback {
	public VideoFrameReleaseVsyncHelper(Choreographer choreographer, DisplayManager displayManager) {
		super(choreographer, displayManager);
	}

	@Override
	public final void startTracking() {
		this.displayManager.registerDisplayListener(this, CryptoScheme.createHandler(null));
		this.choreographer.postFrameCallback(this);
		// -9223372036854775807 is Long.MIN_VALUE + 1 and is kept as the unset value when the
		// display cannot be queried.
		long refreshTime = -9223372036854775807L;
		Display display = this.displayManager.getDisplay(0);
		if (display != null) {
			// Example: at 60 Hz, 1e9 / 60 truncates to 16666666 ns per refresh.
			refreshTime = (long) (1.0E9d / display.getRefreshRate());
		} else {
			JsonArrayConverter.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
		}
		this.refreshTimeNanos = refreshTime;
	}

	@Override
	public final void stopTracking() {
		this.displayManager.unregisterDisplayListener(this);
		this.choreographer.removeFrameCallback(this);
		this.frameTimeNanos = -9223372036854775807L;
		this.refreshTimeNanos = -9223372036854775807L;
	}

	@Override // android.view.Choreographer.FrameCallback
	public final void doFrame(long frameTimeNanos) {
		this.frameTimeNanos = frameTimeNanos;
		// The 500 ms delay samples vsync about twice a second instead of on every frame.
		this.choreographer.postFrameCallbackDelayed(this, 500L);
	}

	@Override // android.hardware.display.DisplayManager.DisplayListener
	public final void onDisplayChanged(int i) {
		// Id 0 is Display.DEFAULT_DISPLAY, and changes to other displays are ignored.
		if (i == 0) {
			this.choreographer.postFrameCallback(this);
			long refreshTime = -9223372036854775807L;
			Display display = this.displayManager.getDisplay(0);
			if (display != null) {
				refreshTime = (long) (1.0E9d / display.getRefreshRate());
			} else {
				JsonArrayConverter.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
			}
			this.refreshTimeNanos = refreshTime;
		}
	}
}
