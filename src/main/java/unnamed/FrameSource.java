/*
 * Contract for a frame producer: it exposes its clock and last frame time, and registers or
 * unregisters frame callbacks together with a Handler.
 */
package unnamed;

import android.os.Handler;

public interface FrameSource {

    interface FrameCallback {
        void onFrameRendered(long first, int count, long second);
    }

    FrameClock getFrameClock();

    long getLastFrameTimeUs();

    void registerCallback(Handler handler, FrameCallback frameCallback);

    void unregisterCallback(FrameCallback callback);
}
