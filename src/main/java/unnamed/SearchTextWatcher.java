/*
 * Turns edits in the search field into search requests on the owning fragment, with two timers for
 * debouncing. Only afterTextChanged does any work. It refreshes the clear button, the stored last
 * query and the group visibility, then branches on the field's tag. With no tag, empty text
 * cancels both timers and searches at once, while non-empty text restarts both timers. A tag equal
 * to Integer 2 is cleared and triggers an immediate search; any other tag is cleared with no
 * search, so a programmatic text change can suppress one search.
 */
package unnamed;

import air.com.musclemotion.ui.search.SearchFragment;

import android.text.Editable;
import android.text.TextWatcher;


import java.util.Timer;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    /**
     * Delay in milliseconds for the second timer; the first timer always waits 1000 ms.
     */
    public final long debounceMillis;

    public SearchTextWatcher(SearchFragment searchFragment, long debounceMillis) {
        this.fragment = searchFragment;
        this.debounceMillis = debounceMillis;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj;
        SearchFragment searchFragment = this.fragment;
        // Work proceeds if the fragment is added or still has a view; otherwise the edit is
        // ignored.
        if (searchFragment.isAdded() || searchFragment.getView() != null) {
            searchFragment.updateClearButtonVisibility();
            searchFragment.getViewModel().lastQuery = String.valueOf(editable);
            searchFragment.updateGroupVisibility(String.valueOf(editable).length() == 0);
            // Without a binding the tag reads as null, and the edit is handled like an untagged
            // user edit.
            FragmentSearchBinding startDataCachingUseCase = searchFragment.binding;
            if (startDataCachingUseCase != null) {
                obj = startDataCachingUseCase.etSearch.getTag();
            } else {
                obj = null;
            }
            if (obj == null) {
                // Empty text searches immediately. Both pending timers are cancelled first so a
                // stale query cannot fire afterwards.
                if (String.valueOf(editable).length() == 0) {
                    Timer timer = searchFragment.searchTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    searchFragment.searchTimer = null;
                    Timer timer2 = searchFragment.debounceTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                    searchFragment.debounceTimer = null;
                    // The next load is marked as the first one again after the query is cleared.
                    searchFragment.getViewModel().isFirstLoad = true;
                    searchFragment.onQueryChanged(String.valueOf(editable));
                    return;
                }
                // Each edit cancels the previous timer and schedules on a new one, because a
                // cancelled java.util.Timer cannot be reused.
                Timer timer3 = searchFragment.searchTimer;
                if (timer3 != null) {
                    timer3.cancel();
                }
                searchFragment.searchTimer = new Timer();
                Timer timer4 = searchFragment.searchTimer;
                if (timer4 != null) {
                    // Task mode 0 runs on the 1000 ms timer and mode 1 on the debounceMillis
                    // timer. With debounceMillis at 300, a 300 ms pause fires mode 1 and a 1000 ms
                    // pause fires both.
                    timer4.schedule(new SearchTextTask(searchFragment, editable, 0), 1000L);
                }
                Timer timer5 = searchFragment.debounceTimer;
                if (timer5 != null) {
                    timer5.cancel();
                }
                searchFragment.debounceTimer = new Timer();
                Timer timer6 = searchFragment.debounceTimer;
                if (timer6 != null) {
                    timer6.schedule(new SearchTextTask(searchFragment, editable, 1), this.debounceMillis);
                    return;
                }
                return;
            }
            // The tag is boxed, so equals(2) matches only an Integer 2: the text set back after an
            // item was opened is searched again.
            if (obj.equals(2)) {
                FragmentSearchBinding startDataCachingUseCase2 = searchFragment.binding;
                if (startDataCachingUseCase2 != null) {
                    startDataCachingUseCase2.etSearch.setTag(null);
                }
                searchFragment.onQueryChanged(String.valueOf(editable));
                return;
            }
            // Any other tag consumes exactly one edit: it is cleared and no search runs.
            FragmentSearchBinding startDataCachingUseCase3 = searchFragment.binding;
            if (startDataCachingUseCase3 != null) {
                startDataCachingUseCase3.etSearch.setTag(null);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
