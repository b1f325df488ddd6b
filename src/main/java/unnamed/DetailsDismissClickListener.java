/*
 * Handles clicks on an AnatomyDetailsBottomSheet. Action 0 acts as back for the sheet's nested
 * navigation, and any other action dismisses the sheet. For action 0 the sheet is dismissed when
 * the nested NavHostFragment is absent or its child back stack is empty. Otherwise the sheet's
 * dismiss callback, if set, is invoked, and the nested NavController navigates up one level.
 */
package unnamed;

import androidx.navigation.NavController;
import air.com.musclemotion.posture.R;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

public final class DetailsDismissClickListener implements View.OnClickListener {
    public final int action;
    public final AnatomyDetailsBottomSheet dialog;

    public DetailsDismissClickListener(AnatomyDetailsBottomSheet anatomyDetailsBottomSheet, int i) {
        this.action = i;
        this.dialog = anatomyDetailsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        final AnatomyDetailsBottomSheet sheet = this.dialog;
        switch (this.action) {
            case 0:
                FragmentManager childFragmentManager;
                Fragment hostFragment = sheet.getChildFragmentManager().findFragmentById(R.id.details_nav_host);
                NavHostFragment navHostFragment = null;
                NavHostFragment navHostFragment2 = hostFragment instanceof NavHostFragment ? (NavHostFragment) hostFragment : null;
                if (navHostFragment2 != null && (childFragmentManager = navHostFragment2.getChildFragmentManager()) != null) {
                    // The count stays 0 when the host fragment is missing or is not a
                    // NavHostFragment, which sends that case to dismiss.
                    i = childFragmentManager.getBackStackEntryCount();
                }
                if (i <= 0) {
                    sheet.dismiss();
                    return;
                }
                // The callback runs only when there is an entry to pop, and before navigateUp.
                kotlin.jvm.functions.Function0 function0 = sheet.getDismissCallback();
                if (function0 != null) {
                    function0.invoke();
                }
                // The host fragment is looked up again; if it is no longer a NavHostFragment, the
                // method returns without navigating.
                Fragment hostFragment2 = sheet.getChildFragmentManager().findFragmentById(R.id.details_nav_host);
                if (hostFragment2 instanceof NavHostFragment) {
                    navHostFragment = (NavHostFragment) hostFragment2;
                }
                final NavController orDefaultHealingConfig = navHostFragment == null ? null : NavHostFragment.findNavController(navHostFragment);
                if (orDefaultHealingConfig == null) {
                    return;
                }
                orDefaultHealingConfig.navigateUp();
                return;
            default:
                sheet.dismiss();
                return;
        }
    }
}
