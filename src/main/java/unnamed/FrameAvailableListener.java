/*
 * Forwards SurfaceTexture frame callbacks to a SurfaceFrameWatcher by setting its frameAvailable
 * flag; this class only ever sets the flag to true.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    public final SurfaceFrameWatcher owner;

    public FrameAvailableListener(SurfaceFrameWatcher watcher) {
        this.owner = watcher;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
