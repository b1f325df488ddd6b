/*
 * Content frame that offers key events to a ConditionCallback before normal view handling. It
 * closes panel 0 through that callback when a touch goes down outside its bounds. The callback is
 * fixed at construction.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final ConditionCallback dialogDelegate;

    public DialogContentLayout(ConditionCallback conditionCallback, ThemedContext context) {
        super(context);
        this.dialogDelegate = conditionCallback;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate sees the key first, and the view hierarchy gets it only if the delegate did
        // not consume it. Consumption by either one makes the result true.
        if (!this.dialogDelegate.dispatchKey(keyEvent) && !super.dispatchKeyEvent(keyEvent)) {
            return false;
        }
        return true;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is tested against
        // the bounds.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch down outside the bounds (with a 5px margin) closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                ConditionCallback conditionCallback = this.dialogDelegate;
                // Returning true intercepts the gesture so children never see it. For example, a
                // down at x=-6 closes the panel, while x=-5 still counts as inside.
                conditionCallback.closePanel(conditionCallback.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        // Resolves the resource through Comparisons.loadDrawable with this view's context instead
        // of the base class lookup.
        setBackgroundDrawable(Comparisons.loadDrawable(i, getContext()));
    }
}
