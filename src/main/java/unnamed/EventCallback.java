package unnamed;

/**
 * Forwards events by jsonSchema. Case 1 calls JavaScript directly, and the others go through
 * EventDispatcher with codes 18 to 21.
 */
public final class EventCallback implements EventListener4 {
    public final int jsonSchema;
    public final EventBridge bridge;

    public EventCallback(EventBridge eventBridge, int n) {
        this.jsonSchema = n;
        this.bridge = eventBridge;
    }

    @Override
    public final void call(Object... objectArray) {
        switch (this.jsonSchema) {
            case 0:
                EventDispatcher.dispatch(new MultiTypeRunnable(this, objectArray, 18, false));
                return;
            case 1: {
                // Only the first argument is passed on, and an empty call throws.
                Object[] headerArgs = {objectArray[0]};
                this.bridge.callJs("requestHeaders", headerArgs);
                return;
            }
            case 2:
                EventDispatcher.dispatch(new MultiTypeRunnable(this, objectArray, 19, false));
                return;
            case 3:
                EventDispatcher.dispatch(new MultiTypeRunnable(this, objectArray, 20, false));
                return;
            default:
                EventDispatcher.dispatch(new MultiTypeRunnable(this, objectArray, 21, false));
                return;
        }
    }
}
