package unnamed;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.thread.EventThread;

/**
 * Forwards a request's events by jsonSchema. Case 1 re-emits the request headers on the emitter
 * at once, and the others run on the event thread with codes 18 to 21.
 */
public final class EventCallback implements Emitter.Listener {
    public final int jsonSchema;
    public final Emitter bridge;

    public EventCallback(Emitter eventBridge, int n) {
        this.jsonSchema = n;
        this.bridge = eventBridge;
    }

    @Override
    public final void call(Object... objectArray) {
        switch (this.jsonSchema) {
            case 0:
                EventThread.exec(new MultiTypeRunnable(this, objectArray, 18, false));
                return;
            case 1: {
                // Only the first argument is passed on, and an empty call throws.
                Object[] headerArgs = {objectArray[0]};
                this.bridge.emit("requestHeaders", headerArgs);
                return;
            }
            case 2:
                EventThread.exec(new MultiTypeRunnable(this, objectArray, 19, false));
                return;
            case 3:
                EventThread.exec(new MultiTypeRunnable(this, objectArray, 20, false));
                return;
            default:
                EventThread.exec(new MultiTypeRunnable(this, objectArray, 21, false));
                return;
        }
    }
}
