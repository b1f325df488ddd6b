package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.collections.MyCollectionsFragment;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.MMToolbar;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.tabs.TabLayout;

/**
 * Handles clicks on the collections screen and picks one of four behaviours by the action code
 * given at construction: navigate up, post a tab task, clear the search text, or leave search
 * mode. Each branch reads the fragment's binding again and skips its view work when that binding
 * is null, so a click that arrives without a binding changes only non-view state.
 */
public final class MyCollectionsClickListener implements View.OnClickListener {
    public final int action;
    public final MyCollectionsFragment fragment;

    public MyCollectionsClickListener(MyCollectionsFragment fragment, int i) {
        this.fragment = fragment;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentKt.findNavController(fragment).navigateUp();
                return;
            case 1:
                // The tab task is posted only while the view model's state reports inactive.
                // Posting queues it on the TabLayout to run later instead of inside this click.
                if (!fragment.getViewModel().state.isActive()) {
                    FragmentMyCollectionsBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        ((TabLayout) currentBinding.tabView).post(new MyCollectionsTask(fragment, 1));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Clearing search empties the edit text and sends the current tab fragment an
                // empty message; with no current tab, only the text is cleared.
                FragmentMyCollectionsBinding currentBinding2 = fragment.binding;
                if (currentBinding2 != null) {
                    ((AppCompatEditText) ((MultiKindHolder) currentBinding2.searchBinding).secondary).setText("");
                }
                ViewCallbacks tabCallbacks = fragment.getCurrentTabFragment();
                if (tabCallbacks != null) {
                    tabCallbacks.showMessage("");
                    return;
                }
                return;
            default:
                MyCollectionsFragment myCollectionsFragment = fragment;
                // Leaving search clears the searching flag first. Then it hides the cursor, sets
                // the action button to GONE (8), empties the text, refreshes the current tab,
                // hides the keyboard and shows the add-folder menu item again.
                myCollectionsFragment.getViewModel().searching = false;
                FragmentMyCollectionsBinding currentBinding3 = myCollectionsFragment.binding;
                if (currentBinding3 != null) {
                    ((AppCompatEditText) ((MultiKindHolder) currentBinding3.searchBinding).secondary).setCursorVisible(false);
                }
                FragmentMyCollectionsBinding currentBinding4 = myCollectionsFragment.binding;
                if (currentBinding4 != null) {
                    ((CustomRippleMaterialButton) currentBinding4.actionButton).setVisibility(8);
                }
                FragmentMyCollectionsBinding currentBinding5 = myCollectionsFragment.binding;
                if (currentBinding5 != null) {
                    ((AppCompatEditText) ((MultiKindHolder) currentBinding5.searchBinding).secondary).setText("");
                }
                ViewCallbacks tabCallbacks2 = myCollectionsFragment.getCurrentTabFragment();
                if (tabCallbacks2 != null) {
                    tabCallbacks2.refresh();
                }
                myCollectionsFragment.hideKeyboard();
                FragmentMyCollectionsBinding currentBinding6 = myCollectionsFragment.binding;
                if (currentBinding6 != null) {
                    MMToolbar toolbar = (MMToolbar) currentBinding6.toolbarView;
                    Menu menu = toolbar.getMenu();
                    // The menu and the addFolder item are each null-checked, so a toolbar without
                    // that item is left unchanged.
                    if (menu != null) {
                        MenuItem addFolderItem = menu.findItem(R.id.addFolder);
                        if (addFolderItem != null) {
                            addFolderItem.setVisible(true);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
