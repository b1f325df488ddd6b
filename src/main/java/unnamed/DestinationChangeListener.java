package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavDestination;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.constraintlayout.widget.ConstraintLayout;


import java.util.ArrayList;
import java.util.List;

/**
 * Follows the main nav host's destination: on the main (tab) screens the bottom navigation and the
 * toolbar with its menu show and back is held by the main callback; elsewhere back goes up and the
 * bottom navigation hides.
 */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
   public final PostureMainActivity activity;

   public DestinationChangeListener(PostureMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      NavDestination destinationKey = destination;
      HiltPostureMainActivity activity = this.activity;
      ActivityMainBinding binding = activity.getBinding();
      OnBackPressedCallback mainOnBackClickCallback = activity.mainOnBackClickCallback;
      ConstraintLayout rootLayout = binding.root;
      // The keyboard of the screen being left is closed.
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
      List postureFragmentIds = PostureMainActivity.postureFragmentIds;
      // Main screens are the posture fragment ids plus HomeFragment.
      List mainScreenIds = CollectionsKt.plus((java.util.Collection) postureFragmentIds, (Object) R.id.HomeFragment);
      NavDestination previousDestination = activity.currentDestination;
      // Read before currentDestination is replaced below, so this reflects the screen being left.
      boolean fromMainScreen = CollectionsKt.contains(mainScreenIds, previousDestination != null ? Integer.valueOf(previousDestination.getId()) : null);
      int toAnatomy = destinationKey.getId() == R.id.AnatomyFragment ? 1 : 0;
      // opening anatomy from a main screen counts as an entry from the menu
      if (fromMainScreen && toAnatomy != 0) {
         AnatomyFragment.pendingSource = EntryPoint.MENU;
      }

      // Must come after the check above, which needs the previous destination.
      activity.currentDestination = destination;
      // Logs only the last '/'-separated segment of the destination's name ("...:id/HomeFragment").
      activity.getLogger().logMessage("PostureMainActivity", "destinationId - " + CollectionsKt.last(StringsKt.split(destination.getDisplayName(), new String[]{"/"}, false, 0)), null);
      int destinationId = destinationKey.getId();
      // Main posture screens: main back callback on, active one off, bottom navigation and toolbar
      // visible, no navigation icon.
      if (postureFragmentIds.contains(destinationId)) {
         mainOnBackClickCallback.setEnabled(true);
         OnBackPressedCallback activeOnBackClickCallback = activity.activeOnBackClickCallback;
         if (activeOnBackClickCallback == null) {
            // A missing activeOnBackClickCallback raises an error instead of being skipped.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
            throw null;
         }

         activeOnBackClickCallback.setEnabled(false);
         activity.getBinding().bottomNavigation.setVisibility(View.VISIBLE);
         activity.getBinding().toolbar.setNavigationIcon(null);
         activity.setMainScreenMode(true);
         activity.refreshToolbar();
         activity.getBinding().toolbar.setVisibility(View.VISIBLE);
         return;
      }

      // Onboarding loading switches only the back callbacks; bars and toolbar keep their current
      // state.
      if (destinationId == R.id.onboardingLoadingFragment) {
         mainOnBackClickCallback.setEnabled(true);
         OnBackPressedCallback activeOnBackClickCallback = activity.activeOnBackClickCallback;
         if (activeOnBackClickCallback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
            throw null;
         }

         activeOnBackClickCallback.setEnabled(false);
         return;
      }

      // Every other screen: the active callback handles back and bottom navigation is gone (8 is
      // GONE).
      mainOnBackClickCallback.setEnabled(false);
      OnBackPressedCallback activeOnBackClickCallback = activity.activeOnBackClickCallback;
      if (activeOnBackClickCallback == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeOnBackClickCallback");
         throw null;
      }

      activeOnBackClickCallback.setEnabled(true);
      activity.getBinding().bottomNavigation.setVisibility(View.GONE);
      // Search also hides the toolbar; other screens leave its visibility unchanged.
      if (destinationKey.getId() == R.id.searchFragment) {
         activity.getBinding().toolbar.setVisibility(View.GONE);
      }

      activity.setMainScreenMode(false);
   }
}
