/*
 * Runs a no-argument callback whose body is picked by an integer kind fixed at construction and
 * applied to one stored target. Most kinds either return the target fragment's required parent
 * fragment or perform a screen action and return Unit. The actions are starting the main view
 * model's config flow, running a pending action, submitting a password-reset email, navigating
 * from login to the forgot-password graph, and marking pricing as opened from the main screen. Any
 * throwable raised by a case passes through one catch and leaves unchanged.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;
import air.com.musclemotion.ui.login.LoginFragment;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * CallableDispatcher's kinds other than 19 (the only one created, by MuscularOverviewFragment),
 * moved unchanged. Out of the build.
 *
 * One class serves many callbacks. kind picks the body and target must have the type that case
 * casts to, or a ClassCastException is raised.
 */
public final class CallableDispatcherOtherRoles implements Function0 {
   /**
    * Read on every invoke, so an instance always runs the same case, and an unlisted value always
    * reaches the default branch.
    */
   public final int kind;
   public final Object target;

   /**
    * The parameters come as target then kind, the reverse of the field order. Nothing is checked
    * here, so a mismatched target fails only when invoke casts it.
    */
   public CallableDispatcherOtherRoles(Object arg, int kind) {
      this.kind = kind;
      this.target = arg;
   }

   @Override
   public final Object invoke() {
      // Every throwable is rethrown unchanged through rethrow$, including checked ones such as
      // IOException or InterruptedException.
      try {
         Object value = this.target;
         switch (this.kind) {
            case 0: {
               MainViewModel viewModel = (MainViewModel) value;
               BaseRequestViewModel.startFlowCollection(viewModel, new ConfigLoadingContinuation(viewModel, null, 7));
               return kotlin.Unit.INSTANCE;
            }
            case 1:
               // requireParentFragment throws IllegalStateException when the fragment has no
               // parent, and that exception leaves through rethrow$ unchanged.
               return ((AlternativeExercisesSheet) value).requireParentFragment();
            case 6:
               return ((JoinReminderDialog) value).requireParentFragment();
            case 7:
               return ((EnrichmentVideosBottomSheet) value).requireParentFragment();
            case 8:
               ((PendingAction) value).invoke();
               return kotlin.Unit.INSTANCE;
            case 11: {
               ForgotOrChangeCredentialsFragment fragment = (ForgotOrChangeCredentialsFragment) value;
               FragmentForgotOrChangeCredentialsBinding binding = fragment.binding;
               CharSequence input;
               // With no binding, String.valueOf(null) yields the text "null", and that text is
               // what reaches validateEmail.
               if (binding != null) {
                  input = ((TextInputEditText) binding.emailInput).getText();
               } else {
                  input = null;
               }

               String email = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(input)).toString();
               // Only an email that passes validateEmail launches the reset task. Otherwise the
               // case just returns Unit.
               if (fragment.validateEmail(email)) {
                  ForgotCredentialsViewModel viewModel = (ForgotCredentialsViewModel) fragment.viewModel.getValue();
                  viewModel.launchTask(new RequestResetTask(viewModel, email, null, 2));
               }

               return kotlin.Unit.INSTANCE;
            }
            case 14:
               return ((NestedSheetFragment) value).requireParentFragment();
            case 17:
               // Passes the login destination id and the forgot-password graph id, with null for
               // the two remaining arguments.
               NavigationHelpers.navigateIfCurrentDefaults(NavHostFragment.findNavController((LoginFragment) value), air.com.musclemotion.posture.R.id.LoginFragment,
                       air.com.musclemotion.posture.R.id.forgot_password_graph, null, null);
               return kotlin.Unit.INSTANCE;
            case 23:
               return ((OneTimeOfferTabFragment) value).requireParentFragment();
            case 24:
               return ((OneTimeOfferVideoFragment) value).requireParentFragment();
            case 26:
               return ((PlaybackSpeedDialogFragment) value).requireParentFragment();
            case 27: {
               PricingFragment fragment = (PricingFragment) value;
               // Both fields are written through separate getPricingViewModel calls.
               fragment.getPricingViewModel().isFromMainScreen = true;
               fragment.getPricingViewModel().sourceScreen = "Main Screen";
               return kotlin.Unit.INSTANCE;
            }
            default:
               // The other kinds were library roles (CallableDispatcherLibraryRoles).
               throw new IllegalArgumentException("Unknown kind " + this.kind);
         }
      } catch (Throwable undeclared$) {
         // This also catches the default branch's IllegalArgumentException and any
         // ClassCastException from a case, so callers see the original exception type.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so it never fails here. The RuntimeException return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
