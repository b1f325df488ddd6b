/*
 * Handles values collected for a SaveToFolderFragment, with kind choosing the handler. Kind 0
 * toggles the progress bar on loading events, and kind 1 reports save results or shows an error
 * dialog. Any other kind refreshes the folder adapter and rebuilds the page indicator from the
 * emitted list. Each branch checks Scopes.isActive on the stored scope first, and it reads the
 * fragment's binding, which may be null, before each use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.custom.CirclePageIndicator;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SaveToFolderCollector implements Processor {
    /**
     * Holds 0, 1 or any other value, which chooses the branch in process.
     */
    public final int kind;
    public final ResultProvider2 scope;
    public final SaveToFolderFragment fragment;

    public SaveToFolderCollector(ResultProvider2 resultProvider2, SaveToFolderFragment saveToFolderFragment, int i) {
        this.kind = i;
        this.scope = resultProvider2;
        this.fragment = saveToFolderFragment;
    }

    @Override
    public final Object process(Object obj, Continuation coroutineContinuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SaveToFolderFragment saveToFolderFragment = this.fragment;
        ResultProvider2 resultProvider2 = this.scope;
        switch (i) {
            case 0:
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                // Each branch does nothing once the scope is no longer active.
                if (Scopes.isActive(resultProvider2)) {
                    ActionFragmentBinding actionFragmentBinding = saveToFolderFragment.binding;
                    // The progress bar is VISIBLE (0) only for an EmptyOptions event and GONE (8)
                    // for any other; a null binding skips the update.
                    if (actionFragmentBinding != null) {
                        ((MMProgressBar) actionFragmentBinding.progressBar).setVisibility(loadingEvent instanceof EmptyOptions ? 0 : 8);
                    }
                }
                break;
            case 1:
                FolderResult folderResult = (FolderResult) obj;
                if (Scopes.isActive(resultProvider2)) {
                    if (folderResult instanceof SavedResult) {
                        // With closeAfterSave, the parent receives the formatted saved_in text and
                        // the fragment pops itself off the back stack. Otherwise the raw message
                        // is sent and the fragment stays.
                        if (saveToFolderFragment.closeAfterSave) {
                            String string = saveToFolderFragment.getString(R.string.saved_in, ((SavedResult) folderResult).message);
                            SaveToFolderFragment.sendResultToParent(saveToFolderFragment, string);
                            NavHostFragment.findNavController(saveToFolderFragment).popBackStack();
                        } else {
                            SaveToFolderFragment.sendResultToParent(saveToFolderFragment, ((SavedResult) folderResult).message);
                        }
                    }
                    // This is checked separately from SavedResult, so a result of neither type
                    // does nothing.
                    if (folderResult instanceof ErrorResult) {
                        // The dialog gets only the message; its title and close-button text are
                        // null. An IllegalStateException while showing it is logged rather than
                        // thrown.
                        try {
                            String message = ((ErrorResult) folderResult).message;
                            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("key_message", message);
                            bundle.putString("key_title", null);
                            bundle.putString("key_button_close_text", null);
                            errorDialog.setArguments(bundle);
                            errorDialog.show(saveToFolderFragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                        } catch (IllegalStateException e) {
                            LogManager logManager = saveToFolderFragment.logger;
                            if (logManager != null) {
                                logManager.logError("SaveToFolderFragment", "Failed to show error dialog cause " + e, null);
                            } else {
                                // An uninitialised logger raises the Kotlin lateinit error
                                // instead.
                                Intrinsics.throwUninitializedPropertyAccessException("logger");
                                throw null;
                            }
                        }
                    }
                }
                break;
            default:
                List list = (List) obj;
                if (Scopes.isActive(resultProvider2)) {
                    // The save button is updated before the adapter check, so it runs even when
                    // that check throws.
                    saveToFolderFragment.updateSaveButton();
                    AsyncListAdapter asyncListAdapter = saveToFolderFragment.adapter;
                    if (asyncListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter receives the fragment's filtered view-model folders; the emitted
                    // list is used only for the page count below.
                    asyncListAdapter.submitList(saveToFolderFragment.filterFolders(saveToFolderFragment.getViewModel().folders), new TaggedRunnable(saveToFolderFragment, 12));
                    ActionFragmentBinding actionFragmentBinding2 = saveToFolderFragment.binding;
                    if (actionFragmentBinding2 != null) {
                        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) actionFragmentBinding2.pageIndicator;
                        if (circlePageIndicator != null) {
                            // The page count is a ceiling division of the list size by how many
                            // 160sdp items fit the screen width, with 0 per page treated as 1.
                            // Example: width 1080 and item size 480 give 2 per page, so 5 items
                            // give 5 / 2 = 2 plus 1 for the remainder, which is 3 pages.
                            int itemsPerPage = saveToFolderFragment.getResources().getDisplayMetrics().widthPixels / saveToFolderFragment.getResources().getDimensionPixelSize(R.dimen._160sdp);
                            // The count lives in an IntRef so the scroll listener added below
                            // reads the same value.
                            IntRef pageCount = new IntRef();
                            pageCount.element = list.size() / (itemsPerPage <= 0 ? 1 : itemsPerPage);
                            if (list.size() % (itemsPerPage <= 0 ? 1 : itemsPerPage) != 0) {
                                pageCount.element++;
                            }
                            // The binding is read again before each use, and the step is skipped
                            // when it is null.
                            ActionFragmentBinding actionFragmentBinding3 = saveToFolderFragment.binding;
                            if (actionFragmentBinding3 != null) {
                                CirclePageIndicator circlePageIndicator2 = (CirclePageIndicator) actionFragmentBinding3.pageIndicator;
                                if (circlePageIndicator2 != null) {
                                    circlePageIndicator2.setCount(pageCount.element);
                                }
                            }
                            ActionFragmentBinding actionFragmentBinding4 = saveToFolderFragment.binding;
                            if (actionFragmentBinding4 != null) {
                                // The listener of an earlier emission holds its own page count.
                                ((RecyclerView) actionFragmentBinding4.recyclerView).clearOnScrollListeners();
                                ((RecyclerView) actionFragmentBinding4.recyclerView).k(new IndicatorScrollListener(1, saveToFolderFragment, pageCount));
                            }
                        }
                    }
                }
                break;
        }
        // Every branch returns Unit.
        return unit;
    }
}
