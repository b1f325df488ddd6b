/*
 * Adapts the select-change callback of PlansTypeItemView to the nested Listener, forwarding the
 * callbackId fixed at construction; the event itself carries no data, so the id is the only thing
 * that tells sources apart.
 */
package air.com.musclemotion.generated.callback;

import air.com.musclemotion.view.custom.PlansTypeItemView;

public final class OnSelectListener implements PlansTypeItemView.OnSelectListener {
    public final Listener listener;
    public final int callbackId;
    public OnSelectListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void itemSelectChanged() {
        listener._internalCallbackItemSelectChanged(callbackId);
    }
    public interface Listener {
        void _internalCallbackItemSelectChanged(int callbackId);
    }
}
