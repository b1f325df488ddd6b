/*
 * Updates a bottom sheet's back controls whenever a child back stack changes. The index given at
 * construction picks the host type. With 0 the host is treated as an AnatomyDetailsBottomSheet,
 * whose back icon shows only while its nested navigation host has entries. Any other index treats
 * the host as a SaveBottomSheet, whose toolbar switches between a titled back-navigation state and
 * no navigation icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.MMToolbar;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

public final class BackStackListener implements BackStackChangeListener {

    /**
     * Selects the branch in onBackStackChanged; it must match the host's real class, or the cast
     * there throws ClassCastException.
     */
    public final int index;
    public final BaseBottomSheetFragment host;

    public BackStackListener(BaseBottomSheetFragment host, int i) {
        this.index = i;
        this.host = host;
    }


    @Override
    public void onBackStackChanged() {
        int i = this.index;
        FragmentManager childFragmentManager;
        BaseBottomSheetFragment host = this.host;
        switch (i) {
            case 0:
                AnatomyDetailsBottomSheet anatomyDetailsBottomSheet = (AnatomyDetailsBottomSheet) host;
                FragmentForgotOrChangeCredentialsBinding adBinding = anatomyDetailsBottomSheet.binding;
                // A null binding means the sheet has no view, so nothing is updated.
                if (adBinding != null) {
                    ImageView btnBack = (ImageView) adBinding.icon;
                    Fragment f = anatomyDetailsBottomSheet.getChildFragmentManager().findFragmentById(R.id.details_nav_host);
                    NavHostFragment navHost = null;
                    if (f instanceof NavHostFragment) {
                        navHost = (NavHostFragment) f;
                    }
                    // A missing child, or one that is not a NavHostFragment, counts as an empty
                    // stack and hides the icon; INVISIBLE rather than GONE keeps its space in the
                    // layout.
                    int backStackCount = 0;
                    if (navHost != null && (childFragmentManager = navHost.getChildFragmentManager()) != null) {
                        backStackCount = childFragmentManager.getBackStackEntryCount();
                    }
                    btnBack.setVisibility( backStackCount > 0 ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            default:
                SaveBottomSheet sheet = (SaveBottomSheet) host;
                FragmentManager fm = sheet.getChildFragmentManager();
                int iterByIndex = fm.getBackStackEntryCount();
                MultiRoleHolder adBinding1 = sheet.binding;
                // Any entry on the sheet's own child stack turns on back navigation. For example,
                // with one entry and view model type "type_saved" the title becomes
                // fragment_create_a_new_folder; any other type gives download_and_add_to_folder.
                if (iterByIndex >= 1) {
                    if (adBinding1 != null) {
                        Toolbar mmToolbar = (MMToolbar) adBinding1.secondary;
                        int position = Intrinsics.areEqual(sheet.getViewModel().type, "type_saved") ? R.string.fragment_create_a_new_folder : R.string.download_and_add_to_folder;
                        mmToolbar.setTitle(position);
                        mmToolbar.setNavigationIcon(R.drawable.ic_back);
                        mmToolbar.setNavigationOnClickListener(new ClickDispatcher3LibraryRoles(sheet, 25));
                    }
                } else if (adBinding1 != null) {
                    Object obj = adBinding1.secondary;
                    ((MMToolbar) obj).setNavigationIcon(null);
                }
                break;
        }
    }
}
