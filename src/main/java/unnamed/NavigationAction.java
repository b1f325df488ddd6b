/*
 * Handles back presses for many screens by popping a navigation back stack, finishing the activity
 * or handing off to screen code, depending on kind. Most branches pop through
 * NavHostFragment.findNavController on the target fragment. Some first call a tracking method and
 * request portrait orientation. Any kind without a case, such as 7 or 8, falls to default and is
 * treated as a WelcomeFragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.login.LoginFragment;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.posture.PostureFragment;
import air.com.musclemotion.ui.theory.TheoryFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory_section.TheorySectionCategoriesFragment;
import air.com.musclemotion.ui.web_view.WebViewFragment;
import air.com.musclemotion.ui.welcome.WelcomeFragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

/**
 * Back-press handler shared by many screens. kind picks the branch in handleOnBackPressed(), and target is cast to
 * that branch's screen type, so a mismatched kind and target fails with ClassCastException only
 * when handleOnBackPressed() runs.
 */
public final class NavigationAction extends OnBackPressedCallback {
   public final int kind;
   public final Object target;

   // The boolean only selects this overload; the callback starts disabled.
   public NavigationAction(int kind, Object target, boolean startDisabled) {
      super(false);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Starts enabled, so the callback takes back presses as soon as it is registered with a
    * dispatcher.
    */
   public NavigationAction(Object target, int kind) {
      super(true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void handleOnBackPressed() {
      int kind = this.kind;
      // These start as null and 0, so a missing nav host or fragment manager leads to the dismiss
      // path in case 0.
      NavController navController = null;
      int backStackCount = 0;
      Object target = this.target;
      switch (kind) {
         case 0: {
            // With no nested nav host or an empty back stack the sheet is dismissed. Otherwise the
            // dismiss callback runs first, and then the nested host pops one entry; e.g. a count
            // of 2 pops once, while 0 dismisses.
            AnatomyDetailsBottomSheet sheet = (AnatomyDetailsBottomSheet) target;
            Fragment found = sheet.getChildFragmentManager().findFragmentById(R.id.details_nav_host);
            Fragment navHost;
            if (found instanceof NavHostFragment) {
               navHost = (NavHostFragment) found;
            } else {
               navHost = null;
            }
            if (navHost != null) {
               FragmentManager childFragmentManager = navHost.getChildFragmentManager();
               if (childFragmentManager != null) {
                  backStackCount = childFragmentManager.getBackStackEntryCount();
               }
            }
            if (backStackCount <= 0) {
               sheet.dismiss();
            } else {
               Function0 dismissCallback = sheet.getDismissCallback();
               if (dismissCallback != null) {
                  dismissCallback.invoke();
               }
               // The host is looked up again rather than reused; if it is missing now,
               // navController stays null and nothing is popped.
               Fragment foundAgain = sheet.getChildFragmentManager().findFragmentById(R.id.details_nav_host);
               NavHostFragment fragment;
               if (foundAgain instanceof NavHostFragment) {
                  fragment = (NavHostFragment) foundAgain;
               } else {
                  fragment = null;
               }
               if (fragment != null) {
                  navController = NavHostFragment.findNavController(fragment);
               }
               if (navController != null) {
                  navController.popBackStack();
               }
            }
            return;
         }
         case 1:
            ((AnatomyFragment) target).navigateBack();
            return;
         case 2: {
            BoneOverviewFragment fragment = (BoneOverviewFragment) target;
            fragment.trackBoneView();
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
         }
         case 3: {
            DownloadsOfflineFragment fragment = (DownloadsOfflineFragment) target;
            ConnectivityUtil connectivityUtil = fragment.connectivityUtil;
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs.
            if (connectivityUtil == null) {
               Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
               throw null;
            }
            // Without internet the activity is finished instead of the stack being popped; a null
            // activity means nothing happens.
            if (connectivityUtil.isInternetAvailable2()) {
               NavHostFragment.findNavController(fragment).popBackStack();
            } else {
               Activity activity = fragment.getActivity();
               if (activity != null) {
                  activity.finish();
               }
            }
            return;
         }
         // Order: track the view, request portrait (1), disable this callback, then pass the back press to
         // the activity's dispatcher. Both getActivity results may be null, and then that step is
         // skipped.
         case 4: {
            ExerciseDetailsFragment fragment = (ExerciseDetailsFragment) target;
            fragment.trackExerciseView();
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // Disabling first keeps the dispatcher from sending the forwarded press back to this
            // callback, which would otherwise repeat.
            setEnabled(false);
            FragmentActivity hostActivity = fragment.getActivity();
            if (hostActivity != null) {
               OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
               if (onBackPressedDispatcher != null) {
                  onBackPressedDispatcher.onBackPressed();
               }
            }
            return;
         }
         case 5: {
            NavHostFragment.findNavController((ExercisesFragment) target).popBackStack();
            return;
         }
         case 6: {
            NavHostFragment.findNavController((HomeFragment) target).popBackStack();
            return;
         }
         // Here the target is the NavHostFragment itself, so its own controller pops.
         case 9: {
            ((NavHostFragment) target).getNavController().popBackStack();
            return;
         }
         case 10: {
            // Same tracking and portrait request as case 4, but this case pops the stack directly
            // instead of forwarding the press.
            MuscularOverviewFragment fragment = (MuscularOverviewFragment) target;
            fragment.trackMuscleView2();
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
         }
         // The target is already a NavController, so no fragment lookup is needed.
         case 11: {
            ((NavController) target).popBackStack();
            return;
         }
         // Hands this callback to the target's invoke, which decides what the back press does.
         case 12: {
            ((ResultMapper) target).invoke(this);
            return;
         }
         case 13: {
            NavHostFragment.findNavController((PostureFragment) target).popBackStack();
            return;
         }
         // The pricing screen runs its own back logic through onBackClick.
         case 14:
            ((PricingFragment) target).onBackClick();
            return;
         case 15: {
            // Same order as case 10: track, request portrait if an activity exists, then pop.
            SubJointFragment fragment = (SubJointFragment) target;
            fragment.trackJointView();
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
         }
         case 16: {
            NavHostFragment.findNavController((TheoryFragment) target).popBackStack();
            return;
         }
         case 17: {
            NavHostFragment.findNavController((TheorySectionCategoriesFragment) target).popBackStack();
            return;
         }
         // requireActivity throws IllegalStateException if the fragment is not attached when the
         // press arrives.
         default:
            ((WelcomeFragment) target).requireActivity().finish();
            return;
      }
   }
}
