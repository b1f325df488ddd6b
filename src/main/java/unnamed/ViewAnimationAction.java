/*
 * Animator listener whose start and end behaviour depends on actionType and on what target holds:
 * a PopupShowRunnable for 0, a ConditionCallback for 1, and a MultiRoleHolder for any other value.
 * Types 0 and 1 make the context view visible at start, and at end make it fully opaque and drop
 * the fade animator. Other types do nothing at start; at end they hide the view, dismiss its popup
 * or refresh insets, reset the view and release the animator.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationAction extends AnimatorListenerBase {
    public final int actionType;
    public final Object target;

    public ViewAnimationAction(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onAnimationStart() {
        switch (actionType) {
            case 0: {
                PopupShowRunnable task = (PopupShowRunnable) target;
                // Visibility 0 is View.VISIBLE; the 8 used further down is View.GONE.
                task.target.contextView.setVisibility(0);
                break;
            }
            case 1: {
                ConditionCallback controller = (ConditionCallback) target;
                controller.contextView.setVisibility(0);
                // When the view sits inside another view, that parent is asked to apply window
                // insets again once the view shows.
                if (controller.contextView.getParent() instanceof View) {
                    View parentView = (View) controller.contextView.getParent();
                    WeakHashMap tags = ViewCompat.viewMap;
                    parentView.requestApplyInsets();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (actionType) {
            case 0: {
                PopupShowRunnable task = (PopupShowRunnable) target;
                ConditionCallback controller = task.target;
                controller.contextView.setAlpha(1.0f);
                // The animator must still be set when the animation ends; this listener is
                // detached before the reference is dropped.
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
                break;
            }
            case 1: {
                ConditionCallback controller = (ConditionCallback) target;
                controller.contextView.setAlpha(1.0f);
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
                break;
            }
            default: {
                MultiRoleHolder holder = (MultiRoleHolder) target;
                ConditionCallback controller = (ConditionCallback) holder.secondary;
                controller.contextView.setVisibility(8);
                PopupWindow popup = controller.contextPopup;
                // A popup host is dismissed; only when there is no popup is the parent asked to
                // apply insets again.
                if (popup != null) {
                    popup.dismiss();
                } else if (controller.contextView.getParent() instanceof View) {
                    View parentView = (View) controller.contextView.getParent();
                    WeakHashMap tags = ViewCompat.viewMap;
                    parentView.requestApplyInsets();
                }
                controller.contextView.reset();
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
                // The decor content view applies insets again in every case, whether or not a
                // popup was used.
                View rootView = controller.decorContent;
                WeakHashMap tags2 = ViewCompat.viewMap;
                rootView.requestApplyInsets();
                break;
            }
        }
    }
}
