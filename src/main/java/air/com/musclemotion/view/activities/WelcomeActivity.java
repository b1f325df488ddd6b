/*
 * Signed-out start screen that routes the user to login or sign-up. setupContent wires the two
 * buttons to launchActivity, onCreate records the screen launch, and errors surface as a snackbar;
 * it runs with no presenter and no banner.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Start screen of a signed-out user (after the splash or the introduction): it leads to the login
 * and sign up screens. This activity has no presenter.
 */
public class WelcomeActivity extends BaseViewActivity<IBasePA.VA> {
    public static final String TAG = WelcomeActivity.class.getSimpleName();

    @Override
    public final IBasePA.VA createPresenter() {
        // Returns null because this screen has no presenter; its two buttons only navigate.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        findViewById(R.id.login_button).setOnClickListener(v -> launchActivity(LoginActivity.class, false));
        findViewById(R.id.sign_up_button).setOnClickListener(v -> launchActivity(SignUpActivity.class, false));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged after super.onCreate, so the launch is recorded once the base setup has run.
        App.logScreenLaunch(this, "welcome", TAG);
    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error, or one without a message, shows nothing.
        if (error != null && error.getMessage() != null) {
            showSnackbar(error.getMessage());
        }
    }
}
