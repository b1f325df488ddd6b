/*
 * Hides or shows the soft keyboard for a wrapped view through the InputMethodManager; both methods
 * do nothing when the view is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewKeyboardHelper {

    public final View view;

    public ViewKeyboardHelper(View view) {
        this.view = view;
    }

    public void hideKeyboard() {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboardOnFocus() {
        if (view == null) return;
        View focusedView = null;

        // Picks which view to show the keyboard for. The wrapped view itself is used, after
        // requesting focus, when it is in edit mode or is a text editor; otherwise the focused
        // view under its root is used, falling back to the root's android.R.id.content.
        if (view.isInEditMode()) {
            view.requestFocus();
            focusedView = view;
        } else if (view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusedView = view;
        } else {
            focusedView = view.getRootView().findFocus();
        }

        if (focusedView == null) {
            focusedView = view.getRootView().findViewById(android.R.id.content);
        }

        // The show request is posted to the chosen view's queue, and it is skipped when that view
        // lacks window focus.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new ShowKeyboardRunnable(focusedView, 0));
        }
    }

}
