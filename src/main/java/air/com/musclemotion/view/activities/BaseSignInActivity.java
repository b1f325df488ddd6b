/*
 * Base for sign-in and sign-up screens that adds optional terms views, sign-up analytics and the
 * hand-off to the home screen. BaseSignInActivity_ViewBinding binds the terms label and checkbox,
 * and either may be null when a layout lacks it, so each use checks for null first. setupContent
 * underlines the label and routes its clicks through TermsClickListener to open the terms page in
 * WebViewActivity. isTermsChecked and showTermsError support gating a submission,
 * logSuccessSignUpEvent reports a finished registration, and goNext leaves for the home screen.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.utils.AppModernDialogBuilder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

public abstract class BaseSignInActivity<T extends IBaseLanguagePA.VA> extends BaseLanguageActivity<T> {

    @BindView(R.id.terms_label)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public TextView termsTextView;
    @BindView(R.id.terms_checkbox)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public AppCompatCheckBox termsCheckbox;

    /**
     * Final, so no sign-in screen can turn the banner on.
     */
    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    private void goApp() {
        Intent intent = HomeScreenActivity.createIntent(this, true);
        // Clearing the task and starting a new one removes the sign-in screens from the back
        // stack, so Back from the home screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Public and non-final, so a subclass can send the user elsewhere after sign-in; by default it
     * goes straight to the home screen.
     */
    public void goNext() {
        goApp();
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        if (termsTextView != null) {
            termsTextView.setPaintFlags(termsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            termsTextView.setOnClickListener(new BaseSignInActivity.TermsClickListener());
        }
    }

    @Override
    public void setTextToAllViews(@Nullable Resources resources) {
        if (termsTextView != null) {
            termsTextView.setText(R.string.accept_terms_and_conditions);
        }
    }

    private void handleTermsClick(View view) {
        processTermsAndConditionsClick();
    }

    public void logSuccessSignUpEvent(String email, String languageId, String authType) {
        String signUpMethod;
        // authType must not be null, because a switch on a null String throws
        // NullPointerException. For example, "auth_fb" gives "facebook", and any value other than
        // the two listed keys gives "email".
        switch(authType) {
            case "auth_google":
                signUpMethod = "google";
                break;
            case "auth_fb":
                signUpMethod = "facebook";
                break;
            default:
                signUpMethod = "email";
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("language_id", languageId);
        bundle.putString("sign_up_method", signUpMethod);
        // The same event name and bundle go to both Facebook and Firebase analytics.
        App.logFacebookAnalytics("registration_mm_free", bundle);
        App.logFirebaseAnalyticsEventGeneral("registration_mm_free", bundle);
    }

    private void processTermsAndConditionsClick(){
        // The click is logged before the terms page opens.
        App.logFirebaseAnalytics("accept_terms", null, this,
                getScreenClass(), getScreenName());
        Intent intent = WebViewActivity.Companion.prepareIntent(getContext(),
                getContext().getString(R.string.terms_value),
                getContext().getString(R.string.drawer_terms),
                "terms_of_use");
        launchIntent(intent, false);
    }

    public void showTermsError() {
        AppModernDialogBuilder.showTermsDialog(this,
                getString(R.string.terms_and_conditions),
                getString(R.string.terms_error),
                null);
    }

    public boolean isTermsChecked() {
        // A layout without the checkbox counts as accepted, so the check never blocks such
        // screens.
        return termsCheckbox == null || termsCheckbox.isChecked();
    }

    public class TermsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            handleTermsClick(v);
        }
    }

}
