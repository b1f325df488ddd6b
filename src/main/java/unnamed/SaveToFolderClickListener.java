/*
 * Handles three click actions on the save-to-folder screen, chosen by actionId. Action 0 clears
 * the search field and the view model's query, then resubmits the folder list filtered by the now
 * empty query. Action 1 shows the search cursor, and any other value opens folder creation. In
 * bottom sheet mode, creation is a navigation with slide animations. In landscape it is a dialog,
 * and otherwise it is a fragment transaction into the save container.
 */
package unnamed;

import androidx.navigation.NavController;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

public final class SaveToFolderClickListener implements View.OnClickListener {

    public final int actionId;
    public final SaveToFolderFragment fragment;

    public SaveToFolderClickListener(SaveToFolderFragment saveToFolderFragment, int i) {
        this.actionId = i;
        this.fragment = saveToFolderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SaveToFolderFragment saveToFolderFragment2 = this.fragment;
                SaveToFolderBinding viewBinding2 = saveToFolderFragment2.binding;
                // With no binding the field reset is skipped, but the query and the list are still
                // reset.
                if (viewBinding2 != null) {
                    ((AppCompatEditText) ((SearchBarBinding) viewBinding2.searchBar).searchInput).setText("");
                }
                saveToFolderFragment2.getViewModel().searchQuery = "";
                FolderListAdapter listAdapter = saveToFolderFragment2.adapter;
                if (listAdapter != null) {
                    // The query is read back after it is cleared, so the list is filtered with the
                    // empty string.
                    listAdapter.submitList(saveToFolderFragment2.filterFolders(saveToFolderFragment2.getViewModel().searchQuery));
                    return;
                } else {
                    // An unset adapter raises Kotlin's uninitialized-property error; the call
                    // throws, and the throw null only marks the path as ending.
                    KotlinIntrinsics.throwUninitializedProperty("adapter");
                    throw null;
                }
            case 1:
                // Action 1 only makes the cursor visible and changes no text or list.
                SaveToFolderFragment saveToFolderFragment = this.fragment;
                SaveToFolderBinding viewBinding = saveToFolderFragment.binding;
                if (viewBinding != null) {
                    ((AppCompatEditText) ((SearchBarBinding) viewBinding.searchBar).searchInput).setCursorVisible(true);
                }
                return;
            default:
                SaveToFolderFragment saveToFolderFragment3 = this.fragment;
                boolean bottomSheetMode = saveToFolderFragment3.isBottomSheetMode;
                // In bottom sheet mode, the result type, the mode flag and an empty title are
                // passed as navigation arguments.
                if (bottomSheetMode) {
                    String str = saveToFolderFragment3.resultType;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("bundle_collection_type", str);
                    bundle2.putBoolean("bundle_is_mode_bottom_sheet", bottomSheetMode);
                    bundle2.putString("bundle_title", "");
                    NavController navController = SharedUtils.findNavController(saveToFolderFragment3);
                    Integer currentDestinationId = R.id.saveToFolderFragment;
                    NavOptionsConfig navOptionsConfig = new NavOptionsConfig();
                    NavOptionsBuilder navOptionsBuilder = navOptionsConfig.builder;
                    // Moving forward slides in from the right and out to the left, and popping
                    // reverses it.
                    navOptionsBuilder.enterAnim = R.anim.enter_from_right;
                    navOptionsBuilder.exitAnim = R.anim.exit_to_left;
                    navOptionsBuilder.popEnterAnim = R.anim.enter_from_left;
                    navOptionsBuilder.popExitAnim = R.anim.exit_to_right;
                    navOptionsBuilder.launchSingleTop = false;
                    navOptionsBuilder.restoreState = false;
                    // The pop-up target and flags are taken unchanged from a freshly built config,
                    // so only that config's defaults apply.
                    int popUpToId = navOptionsConfig.popUpToId;
                    boolean popUpToInclusive = navOptionsConfig.popUpToInclusive;
                    boolean popUpToSaveState = navOptionsConfig.popUpToSaveState;
                    navOptionsBuilder.popUpToId = popUpToId;
                    navOptionsBuilder.popUpToInclusive = popUpToInclusive;
                    navOptionsBuilder.popUpToSaveState = popUpToSaveState;
                    NavigationHelpers.navigateIfCurrentDefaults(navController, currentDestinationId, R.id.createFolderFragment, bundle2, navOptionsBuilder.build());
                } else {
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; in that case the
                    // create form opens as a dialog in the child fragment manager.
                    if (saveToFolderFragment3.getResources().getConfiguration().orientation == 2) {
                        CreateFolderDialogFragment createFolderDialogFragment = new CreateFolderDialogFragment();
                        createFolderDialogFragment.show(saveToFolderFragment3.getChildFragmentManager(), "tag_create_folder_landscape_dialog");
                    } else {
                        FragmentManager parentFragmentManager = saveToFolderFragment3.getParentFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        // These are the same four slide animations as on the navigation path, set
                        // directly on the transaction.
                        transaction.b = R.anim.enter_from_right;
                        transaction.c = R.anim.exit_to_left;
                        transaction.d = R.anim.enter_from_left;
                        transaction.e = R.anim.exit_to_right;
                        String str2 = saveToFolderFragment3.resultType;
                        CreateFolderFragment createFolderFragment = new CreateFolderFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("bundle_collection_type", str2);
                        // The mode flag here is always false, because this branch runs only
                        // outside bottom sheet mode.
                        bundle3.putBoolean("bundle_is_mode_bottom_sheet", false);
                        bundle3.putString("bundle_title", "");
                        createFolderFragment.setArguments(bundle3);
                        transaction.f(R.id.save_fragment_container, createFolderFragment, null);
                        transaction.c(null);
                        transaction.j();
                    }
                    return;
                }
        }
    }
}
