/*
 * Runs one of two actions chosen by kind. Kind 0 invalidates panel 0 and panel 108 for their
 * pending feature bits, then clears the pending state. Any other kind shows the popup across the
 * top of the window, either at once or with a fade-in.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public PopupShowRunnable(ConditionCallback tryingPopup, int kind) { this.kind = kind;
        this.tryingPopup = tryingPopup; }
    public final int kind;
    public final ConditionCallback tryingPopup;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if ((this.tryingPopup.pendingPanelFeatures & 1) != 0) {
                    this.tryingPopup.invalidatePanel(0);
                }
                if ((this.tryingPopup.pendingPanelFeatures & 0x1000) != 0) {
                    this.tryingPopup.invalidatePanel(108);
                }
                // Cleared after both checks, so the next run starts with no pending features and
                // no posted flag.
                this.tryingPopup.panelInvalidatePosted = false;
                this.tryingPopup.pendingPanelFeatures = 0;
                return;
            }
        }

        ConditionCallback conditionCallback = this.tryingPopup;
        conditionCallback.popupWindow.showAtLocation(conditionCallback.popupView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        ViewAnimation fadeAnimator = conditionCallback.fadeAnimator;
        if (fadeAnimator != null) {
            // Stops an earlier fade so it cannot keep changing alpha under the new show.
            fadeAnimator.cancel();
        }
        // Without installed, laid-out content there is no fade, and the popup appears fully
        // opaque.
        if (!conditionCallback.contentInstalled || conditionCallback.contentRoot == null || !conditionCallback.contentRoot.isLaidOut()) {
            conditionCallback.popupView.setAlpha(1f);
            conditionCallback.popupView.setVisibility(View.VISIBLE);
            return;
        }

        // Fade the popup in once the content is laid out
        conditionCallback.popupView.setAlpha(0f);
        ViewAnimation animation = dwb.b(conditionCallback.popupView);
        animation.alpha(1f);
        // Stored so that a later run can cancel this fade at the check above.
        conditionCallback.fadeAnimator = animation;
        animation.setListener(new ViewAnimationAction(this, 0));
    }
}
