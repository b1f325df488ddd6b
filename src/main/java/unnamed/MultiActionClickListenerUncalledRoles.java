/*
 * Handles a click for one of several actions chosen by action, with host, extra and data cast to
 * each action's own types. Action 0 removes a filter chip from a filter sheet and closes the sheet
 * once no chips remain. Action 1 flips a folder's selection through the adapter's listener.
 * Actions 2 and 3 check or uncheck a content-preference chip against a cap on selected items, then
 * send a toggle to a view model. Any other value sends a saved-item removal event and turns off
 * the loading state. The only constructor shown fills the fields from a chip, a fragment and a
 * preferences item, so each click depends on those objects matching the casts of the chosen
 * action.
 */
package unnamed;
import air.com.musclemotion.ui.custom.TriStateCheckBox;
import air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesFragment;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import java.util.ArrayList;
import java.util.Set;

/**
 * The actions of MultiActionClickListener that nothing in the tree creates (0-3 and the default
 * saved-item removal, with the content preferences chip constructor), moved here unchanged.
 */
public final class MultiActionClickListenerUncalledRoles implements View.OnClickListener {
    /**
     * Picks the branch of onClick. Each branch casts host, extra and data together, so the four
     * fields must be set as a matched group for that action.
     */
    public final int action;
    public final Object host;
    public final Object extra;
    public final Object data;

    /**
     * Stores chip as extra, fragment as host and item as data. onClick later casts host to
     * whatever type action i needs.
     */
    public MultiActionClickListenerUncalledRoles(Chip chip, androidx.fragment.app.Fragment fragment, ContentPreferencesItem item, int i) {
        this.action = i;
        this.extra = chip;
        this.host = fragment;
        this.data = item;
    }

    @Override
    public final void onClick(View view) {
        // keepChecked is read only by action 3 and canCheck only by action 2. Each starts at the
        // value its branch falls back to.
        boolean keepChecked = true;
        boolean canCheck = false;
        switch (this.action) {
            case 0: {
                FilterChipsSheet sheet = (FilterChipsSheet) this.host;
                ExerciseFilter filter = (ExerciseFilter) this.data;
                Chip chip = (Chip) this.extra;
                // Works on a copy and assigns it back, so the sheet's previous list object is not
                // changed in place. remove drops only the first equal filter.
                ArrayList copyOf = CollectionUtils.copyOf(sheet.selectedFilters);
                copyOf.remove(filter);
                sheet.selectedFilters = copyOf;
                SheetViewBinding bookStatusManager = sheet.binding;
                // Each binding read is null-checked on its own because the sheet's view may
                // already be gone; in that case only the list and its count change.
                if (bookStatusManager != null) {
                    ((TextView) bookStatusManager.versionCode).setText(String.valueOf(copyOf.size()));
                }
                SheetViewBinding bookStatusManager2 = sheet.binding;
                if (bookStatusManager2 != null) {
                    ((ChipGroup) bookStatusManager2.hasNfcFeature).removeView(chip);
                }
                SheetViewBinding bookStatusManager3 = sheet.binding;
                // Once the last chip has left the group, the sheet clears its applied filters and
                // dismisses itself, so an empty filter sheet is not left open.
                if (bookStatusManager3 != null && ((ChipGroup) bookStatusManager3.hasNfcFeature).getChildCount() <= 0) {
                    sheet.removeAppliedFilters();
                    sheet.dismiss();
                }
                return;
            }
            case 1: {
                MainListAdapter adapter = (MainListAdapter) this.host;
                FolderItem folderItem = (FolderItem) this.data;
                RecyclerView.ViewHolder holder = (ItemViewHolder) this.extra;
                FolderSelectionListener listener = (FolderSelectionListener) adapter.data;
                String folderId = folderItem.folderId;
                // The new flag is the opposite of the item's current one. The listener gets the
                // folder id and that flag; the item object itself is not changed here.
                boolean selected = !folderItem.selected;
                holder.getAbsoluteAdapterPosition();
                listener.setFlag(folderId, selected);
                return;
            }
            case 2: {
                Chip chip2 = (Chip) this.extra;
                kotlin.Lazy updater = ((PreferencesViewModel) this.host).viewModel;
                ContentPreferencesItem item = (ContentPreferencesItem) this.data;
                // Only a click that left the chip checked is tested against the cap. An uncheck
                // goes straight to setChecked(false), because canCheck is still false.
                if (chip2.isChecked()) {
                    // Counts the selected items in the view model's current list, which still
                    // holds the state from before this click.
                    Iterable iterable = (Iterable) ((OnboardingQuestionViewModel) updater.getValue()).itemsFlow.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((ContentPreferencesItem) obj).isSelected) {
                            arrayList.add(obj);
                        }
                    }
                    // At most five items may be selected at once
                    if (arrayList.size() < 6) {
                        canCheck = true;
                    } else {
                        // Reverts the chip and returns without sending a toggle, so the view
                        // model's selection stays as it was.
                        chip2.setChecked(false);
                        return;
                    }
                }
                chip2.setChecked(canCheck);
                OnboardingQuestionViewModel questionViewModel = (OnboardingQuestionViewModel) updater.getValue();
                int id = item.id;
                // The toggle is sent only for accepted checks and for unchecks, so state and chip
                // agree.
                questionViewModel.updateState(new ToggleSelectionAction(questionViewModel, id, null, 1));
                return;
            }
            case 3: {
                Chip chip3 = (Chip) this.extra;
                EditContentPreferencesFragment fragment = (EditContentPreferencesFragment) this.host;
                ContentPreferencesItem item2 = (ContentPreferencesItem) this.data;
                // Same cap as action 2, counted over the fragment view model's selection state.
                // With six or more selected, the chip is unchecked again and no toggle is
                // launched. An uncheck sets keepChecked to false and still launches the toggle.
                if (chip3.isChecked()) {
                    Iterable iterable2 = (Iterable) fragment.getViewModel().selectionState.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        if (((ContentPreferencesItem) obj2).isSelected) {
                            arrayList2.add(obj2);
                        }
                    }
                    if (arrayList2.size() >= 6) {
                        keepChecked = false;
                        chip3.setChecked(false);
                        return;
                    }
                } else {
                    keepChecked = false;
                }
                chip3.setChecked(keepChecked);
                BaseRequestViewModel viewModel = fragment.getViewModel();
                int id2 = item2.id;
                // The toggle is launched unless the limit refused the check.
                viewModel.launchCollection(new ToggleSelectionCallback(viewModel, id2, null, 0));
                return;
            }
            default: {
                InjectedFragment injectedFragment = (InjectedFragment) this.host;
                String str = (String) this.data;
                String str2 = (String) this.extra;
                Context appContext = injectedFragment.appContext;
                // Sends a removal event built from data and extra with the type "type_saved", then
                // turns loading off. Nothing here waits for the event's outcome.
                AppClassLoaderAnchor anchor = AppClassLoaderAnchor.getInstance(appContext);
                anchor.track(AppEventsHelper.buildRemoveSavedRequest(str, str2, "type_saved", ""));
                injectedFragment.getViewModel().setLoading(false);
                return;
            }
        }
    }
}

