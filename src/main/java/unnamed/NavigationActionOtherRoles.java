/*
 * Back handling for four screens, picked by kind, with target holding the fragment that kind
 * expects. Each press first does that screen's own work: reloading the onboarding step, leaving
 * the login flow, closing the video screen, or stepping back through web view history. Then it
 * either pops the nav host's back stack, finishes the activity, or hands the press back to the
 * dispatcher.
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
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

/**
 * NavigationAction's kinds that nothing creates: 7 (the onboarding step load through a StepLoader no
 * file holds), 8 (login's back by a flowType the login screen doesn't keep), 18 (the video screen's
 * back with a theory-opened result it doesn't post) and 19 (the web view's history). Moved here
 * unchanged; this file stays out of the build.
 */
public final class NavigationActionOtherRoles extends OnBackPressedCallback {
   /**
    * Kinds 7, 8, 18 and 19 each cast target to their own fragment type, so a mismatched pair
    * throws ClassCastException; any other kind consumes the press and does nothing.
    */
   public final int kind;
   public final Object target;

   public NavigationActionOtherRoles(Object target, int kind) {
      // Enabled from the start, so the callback takes back presses as soon as it is added to a
      // dispatcher.
      super(true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void handleOnBackPressed() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 7: {
            IntroductionFragment fragment = (IntroductionFragment) target;
            OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
            int step = fragment.getCurrentStep();
            // The current step is read from the fragment at press time and handed to a StepLoader
            // run through the onboarding view model.
            BaseRequestViewModel.launch(viewModel, new StepLoader(step, viewModel, null, 3));
            return;
         }
         case 8: {
            LoginFragment fragment = (LoginFragment) target;
            // With this flow type there is no earlier screen to pop back to, so the whole activity
            // is finished instead.
            if (Intrinsics.areEqual(fragment.flowType, "onboarding_flow_update")) {
               fragment.requireActivity().finish();
            } else {
               NavHostFragment.findNavController(fragment).popBackStack();
            }
            return;
         }
         case 18: {
            VideoFragment fragment = (VideoFragment) target;
            fragment.trackVideoView2();
            fragment.postTheoryOpenedResult();
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.setRequestedOrientation(1);
            }
            // The callback must be disabled before the press is dispatched again below; if it were
            // still enabled, the dispatcher would call it once more and loop.
            setEnabled(false);
            MixpanelEvents.clearVideoProperty();
            FragmentActivity hostActivity = fragment.getActivity();
            if (hostActivity != null) {
               OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
               if (onBackPressedDispatcher != null) {
                  onBackPressedDispatcher.onBackPressed();
               }
            }
            return;
         }
         case 19: {
            WebViewFragment fragment = (WebViewFragment) target;
            FragmentWebViewBinding binding = fragment.binding;
            // The web page's own history is used up first; the fragment is popped only when the
            // web view cannot go back or the binding is gone.
            if (binding != null && ((WebView) binding.tertiary).canGoBack()) {
               FragmentWebViewBinding current = fragment.binding;
               if (current != null) {
                  ((WebView) current.tertiary).goBack();
               }
            } else {
               NavHostFragment.findNavController(fragment).popBackStack();
            }
            return;
         }
      }
   }
}
