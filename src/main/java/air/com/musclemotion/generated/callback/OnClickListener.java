/*
 * Adapts an Android view click to the nested Listener, passing along the callbackId fixed at
 * construction so one Listener can tell apart clicks coming from several wrappers.
 */
package air.com.musclemotion.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View p0) {
        listener._internalCallbackOnClick(callbackId, p0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View p0);
    }
}
