/*
 * Sign-up screen offering Facebook, Google, email and guest entry. Each button click records an
 * analytics event, then either calls the presenter built in createPresenter or opens the next
 * screen itself. The presenter talks back through the ISignupVA methods here, such as goGuest,
 * showError, isTermsChecked and logSignUpMethodEvent. Activity results are forwarded to it from
 * onActivityResult. Both Back and the toolbar Up arrow leave through finishScreen instead of the
 * default back handling.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISignupPA;
import air.com.musclemotion.interfaces.view.ISignupVA;
import air.com.musclemotion.presenter.SignUpPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

/**
 * The public view fields below are assigned by SignUpActivity_ViewBinding and set back to null by
 * its unbind, so they hold views only while bound.
 */
public class SignUpActivity extends BaseSignInActivity implements ISignupVA {
    public static final String TAG = SignUpActivity.class.getSimpleName();

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.or_text_view)
    public TextView orTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.not_sure_text_view)
    public TextView notSureTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.facebook_login)
    public MaterialButton fbLoginButton;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.google_login)
    public MaterialButton googleLoginButton;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.signUpWithEmail)
    public MaterialButton signUpWithEmail;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.guest_label)
    public MaterialButton goGuestButton;

    /**
     * Goes to the declared parent activity. When NavUtils reports that the parent must be
     * recreated in its own task, CLEAR_TASK plus NEW_TASK starts that parent as the root of a
     * fresh task instead of stacking it on the current one.
     */
    private void finishScreen() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launchIntent(upIntent, true);
    }

    /**
     * Logs an event named by clickType under the "sign_up" screen class; in this class only
     * goGuest uses it.
     */
    private void logClickEvent(String clickType) {
        App.logFirebaseAnalytics(clickType, null, this, "sign_up", null);
    }

    /**
     * The chosen method is logged before delegating, so with no presenter the click only records
     * the event and does nothing else.
     */
    private void processFbLoginClick() {
        AppAnalyticsEvents.BIEvents.signUp_click("facebook");
        if (getPresenter() != null) {
            ((ISignupPA.VA) getPresenter()).onFbLoginClick();
        }
    }

    /**
     * The guest event is recorded as complete at click time, before the presenter reacts; the move
     * to the home screen itself happens in goGuest.
     */
    private void processGoGuestClick() {
        AppAnalyticsEvents.BIEvents.enterAsGuest_complete();
        if (getPresenter() != null) {
            ((ISignupPA.VA) getPresenter()).onGuestClick();
        }
    }

    private void processGoogleLoginClick() {
        AppAnalyticsEvents.BIEvents.signUp_click("google");
        if (getPresenter() != null) {
            ((ISignupPA.VA) getPresenter()).onGoogleLoginClick();
        }
    }

    /**
     * Email sign-up does not go through the presenter and opens SignInWithEmailActivity directly.
     */
    private void processSignInWithEmailClick() {
        AppAnalyticsEvents.BIEvents.signUp_click("email");
        launchActivity(SignInWithEmailActivity.class, false);
    }

    @NotNull
    @Override
    public final String getScreenName() {
        return TAG;
    }

    /**
     * Matches the "sign_up" screen class passed to every App.logFirebaseAnalytics call in this
     * class.
     */
    @NotNull
    @Override
    public final String getScreenClass() {
        return "sign_up";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new SignUpPresenter(this);
    }

    @Override
    public void setSignUpEnabled(boolean enabled) {
        // not used here
    }

    /**
     * The base setup runs first, and the listeners are attached without null checks, so all four
     * buttons must already be bound when this is called.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        fbLoginButton.setOnClickListener(v -> processFbLoginClick());
        googleLoginButton.setOnClickListener(v -> processGoogleLoginClick());
        goGuestButton.setOnClickListener(v -> processGoGuestClick());
        signUpWithEmail.setOnClickListener(v -> processSignInWithEmailClick());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void goLogIn() {
        // not used here
    }

    /**
     * CLEAR_TASK with NEW_TASK discards this screen and everything beneath it, so Back from the
     * home screen cannot return to sign-up.
     */
    @Override
    public void goGuest() {
        logClickEvent("enter_as_guest");
        Intent intent = HomeScreenActivity.createIntent(this, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent(intent, true);
    }

    /**
     * Returns true when the layout has no termsCheckbox, so a missing checkbox counts as accepted
     * terms.
     */
    @Override
    public boolean isTermsChecked() {
        return termsCheckbox == null || termsCheckbox.isChecked();
    }

    @Override
    public void logSignUpMethodEvent(String methodType) {
        App.logFirebaseAnalytics("sign_up", "method", methodType, this, "sign_up", null);
    }

    /**
     * The base class handles the result first; nothing is forwarded when no presenter exists.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getPresenter() != null) {
            ((ISignupPA.VA) getPresenter()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        finishScreen();
    }

    /**
     * onCreate also runs on recreation, such as after rotation, so the view event is logged and
     * onViewCreated is called again each time.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppAnalyticsEvents.BIEvents.oldOnboardingSignUp_view();
        if (getPresenter() != null) {
            ((ISignupPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The base class sets its own labels first. Text here comes from getString on this activity;
     * the resources argument is only passed to super.
     */
    @Override
    public final void setTextToAllViews(@Nullable Resources resources) {
        super.setTextToAllViews(resources);
        setTitle(getString(R.string.auth_sign_up));
        orTextView.setText(getString(R.string.auth_or));
        goGuestButton.setText(R.string.auth_as_guest);
        fbLoginButton.setText(getString(R.string.continue_with_facebook));
        googleLoginButton.setText(getString(R.string.continue_with_google));
        notSureTextView.setText(getString(R.string.not_sure_yet));
        goGuestButton.setText(getString(R.string.auth_as_guest));
        signUpWithEmail.setText(getString(R.string.sign_up_with_email));
    }

    /**
     * An error is dropped silently when it, its message, or the coordinator view is null;
     * otherwise the message is shown as a long Snackbar.
     */
    @Override
    public void showError(@Nullable AppError appError) {
        if (appError != null && appError.getMessage() != null) {
            String errorMsg = appError.getMessage();
            if (coordinator != null) {
                Snackbar.make(coordinator, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
