/*
 * Builds back-handling objects for a ui1 activity on demand. Kind 0 creates a BackCallback, adds
 * it to the activity's OnBackPressedDispatcher callback list and returns it. Any other kind
 * returns a new BackDispatcher around an ActivityTask.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackPressedProvider implements Function0 {
    public final int kind;
    public final ui1 activity;

    public BackPressedProvider(ui1 componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // unnamed.BooleanType2
    public final Object invoke() {
        int i = this.kind;
        ui1 componentActivity = this.activity;
        switch (i) {
            case 0:
                BackCallback backCallback = new BackCallback();
                // Each invoke with kind 0 adds one more callback, so repeated calls register
                // several.
                componentActivity.getOnBackPressedDispatcher().getCallbacks().callbacks.add(backCallback);
                return backCallback;
            default:
                return new BackDispatcher(new ActivityTask(componentActivity, 17));
        }
    }
}
