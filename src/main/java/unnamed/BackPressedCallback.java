package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Enabled on the main (tab) screens, where it takes the back press so that it does not lead back
 * to the splash screen under them.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressedCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
