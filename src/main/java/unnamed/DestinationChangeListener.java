package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.custom.MMToolbar;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public final class DestinationChangeListener implements ResultListener4 {
   public final PostureMainActivity activity;

   public DestinationChangeListener(PostureMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDestinationChanged(NavController controller, DestinationNode destination, Bundle arguments) {
      DestinationKey destinationKey = destination.key;
      CacheOwner activity = this.activity;
      BindingHolder binding = activity.getBinding();
      CloseableScope mainOnBackClickCallback = activity.mainOnBackClickCallback;
      ConstraintLayout rootLayout = (ConstraintLayout)binding.primary;
      ViewUtils2.reset(rootLayout);
      List postureFragmentIds = PostureMainActivity.postureFragmentIds;
      // Main screens are the posture fragment ids plus HomeFragment.
      ArrayList mainScreenIds = CollectionsKt.plus(postureFragmentIds, R.id.HomeFragment);
      DestinationNode previousDestination = activity.currentDestination;
      // Read before currentDestination is replaced below, so this reflects the screen being left.
      boolean fromMainScreen = CollectionsKt.contains(mainScreenIds, previousDestination != null ? Integer.valueOf(previousDestination.key.id) : null);
      int toAnatomy = destinationKey.id == R.id.AnatomyFragment ? 1 : 0;
      // opening anatomy from a main screen counts as an entry from the menu
      if (fromMainScreen && toAnatomy != 0) {
         AnatomyFragment.entryPoint = EntryPoint.MENU;
      }

      // Must come after the check above, which needs the previous destination.
      activity.currentDestination = destination;
      // Logs only the last '/'-separated segment of the route.
      activity.getLogger().debug("PostureMainActivity", "destinationId - " + CollectionsKt.last(StringUtils.split(destination.getRoute(), new String[]{"/"}, 0, 6)), null);
      int destinationId = destinationKey.id;
      // Main posture screens: main back callback on, active one off, bottom navigation and toolbar
      // visible (0 is VISIBLE), no navigation icon.
      if (postureFragmentIds.contains(destinationId)) {
         mainOnBackClickCallback.setEnabled(true);
         CloseableScope activeOnBackClickCallback = activity.activeOnBackClickCallback;
         if (activeOnBackClickCallback == null) {
            // A missing activeOnBackClickCallback raises an error instead of being skipped.
            Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
            throw null;
         }

         activeOnBackClickCallback.setEnabled(false);
         ((BottomNavigationView)activity.getBinding().secondary).setVisibility(0);
         ((MMToolbar)activity.getBinding().tertiary).setNavigationIcon(null);
         activity.setMainScreenMode(true);
         activity.refreshToolbar();
         ((MMToolbar)activity.getBinding().tertiary).setVisibility(0);
         return;
      }

      // Onboarding loading switches only the back callbacks; bars and toolbar keep their current
      // state.
      if (destinationId == R.id.onboardingLoadingFragment) {
         mainOnBackClickCallback.setEnabled(true);
         CloseableScope activeOnBackClickCallback = activity.activeOnBackClickCallback;
         if (activeOnBackClickCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
            throw null;
         }

         activeOnBackClickCallback.setEnabled(false);
         return;
      }

      // Every other screen: the active callback handles back and bottom navigation is gone (8 is
      // GONE).
      mainOnBackClickCallback.setEnabled(false);
      CloseableScope activeOnBackClickCallback = activity.activeOnBackClickCallback;
      if (activeOnBackClickCallback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
         throw null;
      }

      activeOnBackClickCallback.setEnabled(true);
      ((BottomNavigationView)activity.getBinding().secondary).setVisibility(8);
      // Search also hides the toolbar; other screens leave its visibility unchanged.
      if (destinationKey.id == R.id.searchFragment) {
         ((MMToolbar)activity.getBinding().tertiary).setVisibility(8);
      }

      activity.setMainScreenMode(false);
   }
}
