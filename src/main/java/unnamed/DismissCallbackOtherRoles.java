package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Kind 0 of DismissCallback, for a PopupController the tree lacks; nothing creates that kind.
 * Kept out of the build (see sources.txt), moved unchanged.
 */
public final class DismissCallbackOtherRoles {
    public final void onDismiss(int kind, Object obj) {
        switch (kind) {
            case 0: {
                PopupController popupController = (PopupController) obj;
                View spinner = (FrameLayout) popupController.binding.frame;
                Animation animation = spinner.getAnimation();
                // Cancelling and resetting before clearing stops the frame's animation and returns
                // it to its start.
                if (animation != null) {
                    animation.cancel();
                    animation.reset();
                }
                spinner.clearAnimation();
                // The controller is notified only after the animation is cleared.
                popupController.onPopupDismissed();
                return;
            }
        }
    }
}
