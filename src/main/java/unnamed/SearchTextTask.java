/*
 * Timer task that hands the captured Editable's text to a SearchFragment. Kind 0 sets the view
 * model's searchTriggered flag and then reports the query change. Any other kind asks the view
 * model to search directly.
 */
package unnamed;

import air.com.musclemotion.ui.search.SearchFragment;

import android.text.Editable;

import java.util.TimerTask;

public final class SearchTextTask extends TimerTask {
    public final int kind;
    public final SearchFragment fragment;
    public final Editable text;

    public SearchTextTask(SearchFragment searchFragment, Editable editable, int i) {
        super();
        this.kind = i;
        this.fragment = searchFragment;
        this.text = editable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Editable editable = this.text;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                // The flag is set before onQueryChanged runs, so that handling already sees it.
                searchFragment.getViewModel().searchTriggered = true;
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                searchFragment.onQueryChanged(String.valueOf(editable));
                return;
            default:
                searchFragment.getViewModel().search(String.valueOf(editable));
                return;
        }
    }
}
