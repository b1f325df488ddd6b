/*
 * Click handler for the search screen; its action number chooses what a tap does. Action 0
 * navigates up. Action 1 clears the chosen topic, then reruns the current query or reloads recent
 * searches. Action 2 shows the keyboard, 3 shows the groups and the text cursor, and any other
 * value resets the search completely. The binding is read again and null-checked before each view
 * access, so a tap after the view is gone only skips the view updates.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.ui.search.SearchFragment;

import android.view.View;



import java.util.Timer;

import kotlinx.coroutines.Job;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchFragment searchFragment;

    public SearchClickListener(SearchFragment searchFragment, int action) {
        this.action = action;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentSearchBinding binding;

        int switchId = this.action;
        SearchFragment fragment = this.searchFragment;
        switch (switchId) {
            case 0: {
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 1: {
                fragment.getViewModel().selectTopic(null);
                FragmentSearchBinding searchBinding = fragment.binding;
                if (searchBinding != null) {
                    // INVISIBLE keeps the alphabet list's space in the layout, while GONE below
                    // removes the topic card from it.
                    searchBinding.rvAlphabet.setVisibility(View.INVISIBLE);
                }
                searchBinding = fragment.binding;
                if (searchBinding != null) {
                    searchBinding.cardTopic.setVisibility(View.GONE);
                }
                CharSequence editTextText = null;
                searchBinding = fragment.binding;
                if (searchBinding != null) {
                    editTextText = searchBinding.etSearch.getText();
                }
                // When text is present, the trimmed text is searched again; for example, "  biceps
                // " becomes "biceps". Empty or missing text reloads recent searches instead.
                if (editTextText != null && editTextText.length() != 0) {
                    searchBinding = fragment.binding;
                    if (searchBinding != null) {
                        SearchViewModel vm = fragment.getViewModel();
                        String text = String.valueOf(searchBinding.etSearch.getText());
                        String trimmed = StringsKt.trim(text).toString();
                        trimmed.getClass();
                        // Cancelling the running job first stops an older search from completing
                        // after the new one has started.
                        Job currentJob = vm.currentJob;
                        if (currentJob != null) {
                            currentJob.cancel(null);
                        }
                        vm.performSearch(trimmed);
                    }
                    break;
                }
                SearchViewModel vm2 = fragment.getViewModel();
                vm2.launchCollection((scope, completion) -> vm2.refreshRecentSearches(completion));
                break;
            }
            case 2: {
                fragment.showKeyboard();
                break;
            }
            case 3: {
                fragment.updateGroupVisibility(true);
                FragmentSearchBinding b = fragment.binding;
                if (b != null) {
                    b.etSearch.setCursorVisible(true);
                }
                break;
            }
            default: {
                // Both timers are cancelled and cleared before the text is emptied, so nothing
                // they scheduled runs after the reset.
                Timer timer = fragment.searchTimer;
                if (timer != null) {
                    timer.cancel();
                }
                fragment.searchTimer = null;
                timer = fragment.debounceTimer;
                if (timer != null) {
                    timer.cancel();
                }
                fragment.debounceTimer = null;
                fragment.setSearchTag(1);
                binding = fragment.binding;
                if (binding != null) {
                    binding.etSearch.setText("");
                }
                fragment.getViewModel().selectTopic(null);
                binding = fragment.binding;
                if (binding != null) {
                    binding.rvAlphabet.setVisibility(View.INVISIBLE);
                }
                binding = fragment.binding;
                if (binding != null) {
                    binding.cardTopic.setVisibility(View.GONE);
                }
                // Unlike action 1, this path also shows the groups again and always reloads recent
                // searches, because the text is now empty.
                fragment.updateGroupVisibility(true);
                SearchViewModel vm3 = fragment.getViewModel();
                vm3.launchCollection((scope, completion) -> vm3.refreshRecentSearches(completion));
            }
        }
    }
}
