/*
 * Submits the search view's query on any editor action, whatever the action id or key event, and
 * reports the action as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final androidx.appcompat.widget.i searchView;

    public SearchSubmitListener(androidx.appcompat.widget.i searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.searchView.onSubmitQuery();
        return true;
    }
}
