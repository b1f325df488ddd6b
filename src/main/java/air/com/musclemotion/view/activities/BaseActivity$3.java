/*
 * Snackbar callback that carries everything needed to rebuild an indefinite action snackbar: the
 * owning activity, the message and action text resources, and the action listener. On dismissal it
 * reads the activity's coordinator view at that moment.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class BaseActivity$3 extends Snackbar.Callback {
    public final BaseActivity activity;
    public final int messageRes;
    public final int actionTextRes;
    public final View.OnClickListener actionListener;

    public BaseActivity$3(final BaseActivity activity, final int messageRes, final int actionTextRes, final View.OnClickListener actionListener) {

        this.activity = activity;
        this.messageRes = messageRes;
        this.actionTextRes = actionTextRes;
        this.actionListener = actionListener;
    }

    // Shows the same indefinite snackbar again when it was swiped away
    @Override
    public void onDismissed(final Snackbar transientBottomBar, final int event) {
        // Event 0 is Snackbar's swipe dismissal. Other dismiss reasons, such as an action click,
        // end the chain.
        if (event == 0) {
            View coordinator = activity.coordinator;
            // A null coordinator, as after the views are unbound, stops the snackbar from being
            // shown again.
            if (coordinator != null) {
                Snackbar.make(coordinator, messageRes, Snackbar.LENGTH_INDEFINITE)
                        .setAction(actionTextRes, actionListener)
                        .addCallback(new BaseActivity$3(activity, messageRes, actionTextRes, actionListener))
                        .show();
            }
        }
    }
}
