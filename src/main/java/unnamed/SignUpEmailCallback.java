/*
 * Collects flow values for the email sign-up screen, with classId choosing one of four handlers.
 * Handler 0 toggles the progress view or shows an error dialog for loading events. Handler 1
 * offers a log-in dialog when the email already has an account, and handler 2 fills the title and
 * button labels. Any other classId navigates to onboarding after a successful sign-up. Each
 * handler works through the given fragment and returns Unit.INSTANCE, and each view access goes
 * through getBinding, checked for null every time so that values arriving without a view are
 * skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SignUpEmailCallback implements FlowCollector<Object> {
    /**
     * Selects the handler in emit; every value other than 0, 1 and 2 takes the sign-up-success
     * path.
     */
    public final int classId;
    public final SignUpWithEmailFragment fragment;

    public SignUpEmailCallback(SignUpWithEmailFragment signUpWithEmailFragment, int i) {
        this.classId = i;
        this.fragment = signUpWithEmailFragment;
    }

    @Override
    public final Object emit(Object it, Continuation<? super Unit> continuation) {
        switch (this.classId) {
            case 0:
                // The value is cast without a check, so this handler must only collect a flow of
                // loading events.
                LoadingEvent loadingEvent = (LoadingEvent) it;
                // EmptyOptions.INSTANCE serves as the show-loading signal and is matched by
                // equality, not by type.
                if (Intrinsics.areEqual(loadingEvent, EmptyOptions.INSTANCE)) {
                    SignUpBinding signUpBinding = this.fragment.getBinding();
                    if (signUpBinding != null) {
                        signUpBinding.progress.setVisibility(View.VISIBLE);
                    }
                } else if (Intrinsics.areEqual(loadingEvent, HideLoadingEvent.INSTANCE)) {
                    SignUpBinding signUpBinding2 = this.fragment.getBinding();
                    if (signUpBinding2 != null) {
                        signUpBinding2.progress.setVisibility(View.GONE);
                    }
                } else {
                    // Any event other than show, hide or error is ignored.
                    if (!(loadingEvent instanceof ErrorEvent)) {
                        return Unit.INSTANCE;
                    }
                    // Showing a dialog fragment can throw IllegalStateException once the fragment
                    // manager has saved its state, so the failure is logged instead of being
                    // rethrown and collection goes on.
                    try {
                        AppError backendError = ((ErrorEvent) loadingEvent).error;
                        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("key_message", backendError.message);
                        bundle.putString("key_title", null);
                        bundle.putString("key_button_close_text", null);
                        errorDialog.setArguments(bundle);
                        errorDialog.show(this.fragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                    } catch (IllegalStateException e) {
                        this.fragment.getLogger().logError(this.fragment.getLoggerTag(), "Failed to show exception dialog cause " + e);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Only true opens the dialog; false does nothing.
                if (((Boolean) it).booleanValue()) {
                    try {
                        String string = this.fragment.getString(R.string.you_already_have_account);
                        String string2 = this.fragment.getString(R.string.cancel);
                        String string3 = this.fragment.getString(R.string.auth_log_in_caps);
                        ModernConfirmationDialog confirmationDialog = new ModernConfirmationDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title_key", string);
                        // The message is empty and the stylable message is cleared after
                        // setArguments, so the dialog carries only the title and its two button
                        // labels.
                        bundle.putString("message_key", "");
                        bundle.putString("cancel_button_text_key", string2);
                        bundle.putString("confirm_button_text_key", string3);
                        confirmationDialog.setArguments(bundle);
                        Bundle arguments = confirmationDialog.getArguments();
                        if (arguments != null) {
                            arguments.putCharSequence("stylable_message_key", null);
                        }
                        confirmationDialog.show(this.fragment.getChildFragmentManager(), "ModernConfirmationDialog");
                        // The "confirmation_result" handler is registered with the view lifecycle
                        // owner and routed to MultiTypeCallback variant 6.
                        // Navigation to log in happens only when the result reports the submit
                        // button.
                        final SignUpWithEmailFragment signUpFragment = this.fragment;
                        signUpFragment.getChildFragmentManager().setFragmentResultListener("confirmation_result", signUpFragment.getViewLifecycleOwner(), (requestKey, result) -> {
                            if ("submit_button_clicked".equals(result.getString("button_type_clicked_key"))) {
                                NavigationExtensionsKt.navigateSafe(NavHostFragment.findNavController(signUpFragment), R.id.SignUpWithEmailFragment, R.id.login_nav_graph, null, null);
                            }
                        });
                    } catch (IllegalStateException e2) {
                        this.fragment.getLogger().logError(this.fragment.getLoggerTag(), "Failed to show exception dialog cause " + e2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SignUpLabels signUpLabels = (SignUpLabels) it;
                SignUpBinding signUpBinding3 = this.fragment.getBinding();
                if (signUpBinding3 != null) {
                    TextView textView = signUpBinding3.tvTitle;
                    // A null labels object and a null field both fall back to the resource string,
                    // so the title becomes sign_up_to_get_started and the button
                    // auth_sign_up_caps.
                    String str = signUpLabels != null ? signUpLabels.title : null;
                    if (str == null) {
                        str = this.fragment.getString(R.string.sign_up_to_get_started);
                    }
                    textView.setText(str);
                }
                SignUpBinding signUpBinding4 = this.fragment.getBinding();
                if (signUpBinding4 != null) {
                    TextView textView2 = signUpBinding4.buttonSignUp;
                    String str2 = signUpLabels != null ? signUpLabels.buttonText : null;
                    if (str2 == null) {
                        str2 = this.fragment.getString(R.string.auth_sign_up_caps);
                    }
                    textView2.setText(str2);
                }
                return Unit.INSTANCE;
            default:
                // Only true proceeds; analytics is recorded only when App.instance is set, but
                // navigation happens either way.
                if (((Boolean) it).booleanValue()) {
                    App app = App.instance;
                    if (app != null) {
                        app.getMixpanelManager().onSignUpCompleted();
                    }
                    // The controller is looked up from the sign-up fragment, which must still be
                    // hosted in a navigation graph.
                    androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_need_show_welcome_pop_up", false);
                    bundle.putString("onboarding_flow", "onboarding_flow_new");
                    // Popping up to SignUpWithEmailFragment inclusively, without saving its state,
                    // takes the sign-up screen off the back stack, so going back does not return
                    // to it.
                    NavigationExtensionsKt.navigateSafe(navController, R.id.SignUpWithEmailFragment, R.id.onboarding_graph, bundle,
                            new NavOptions.Builder().setPopUpTo(R.id.SignUpWithEmailFragment, true, false).build());
                }
                return Unit.INSTANCE;
        }
    }
}
