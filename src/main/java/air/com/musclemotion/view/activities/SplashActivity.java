/*
 * Splash screen that leaves every startup decision to its presenter and only carries out the steps
 * the presenter asks for. onCreate logs the launch and starts the presenter. The presenter then
 * calls back one of the go methods, a launch-tracking hook, the server error dialog or the
 * deep-link caching hook. Accepting the error dialog calls onViewCreated again, so a retry repeats
 * the same startup path.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISplashPA;
import air.com.musclemotion.interfaces.view.ISplashVA;
import air.com.musclemotion.presenter.SplashPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class SplashActivity extends BaseViewActivity implements ISplashVA {
    public static final String TAG = "SplashActivity";
    /**
     * The launch-tracking callbacks from the presenter are passed straight to this helper.
     */
    private AdjustHelper adjustHelper = new AdjustHelper();

    @Override
    public final IBasePA.VA createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public final boolean isBannerEnabled() {
        // The splash screen never shows a banner.
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.splash_layout;
    }

    /**
     * Left empty because the layout has nothing to wire; all work starts from the presenter in
     * onCreate.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "splash", "SplashActivity");
        // If there is no presenter, nothing happens and the screen stays on the splash layout.
        if (getPresenter() != null) ((ISplashPA.VA) getPresenter()).onViewCreated();
    }

    @Override
    public void goLogin() {
        launchActivity(WelcomeActivity.class, true);
    }

    @Override
    public void goIntro() {
        launchActivity(IntroductionSplashActivity.class, true);
    }

    @Override
    public void goMain() {
        Intent intent = HomeScreenActivity.createIntent(this, true);
        launchIntent(intent, true);
    }

    @Override
    public void goMyDownloads() {
        Intent intent = MyDownloadsActivity.launchActivity(this, true);
        launchIntent(intent, true);
    }

    @Override
    public void onTrackFirstLaunchClick() {
        adjustHelper.onTrackFirstLaunchClick();
    }

    @Override
    public void onTrackLaunchClick() {
        adjustHelper.onTrackLaunchClick();
    }

    @Override
    public void showServerErrorDialog(boolean showRetryNotConnectMessage) {
        // Accept re-runs onViewCreated, so the whole startup check is retried. Cancel tells the
        // presenter the user gave up.
        new AppDialogBuilder().showServerErrorDialog(this, new DialogBuilder.InputDialogListener() {
            @Override
            public void onAccept(CharSequence input) {
                if (getPresenter() != null) ((ISplashPA.VA) getPresenter()).onViewCreated();
            }

            @Override
            public void onCancel() {
                if (getPresenter() != null)
                    ((ISplashPA.VA) getPresenter()).cancelRetryRequestClicked();
            }
        });
    }

    @Nullable
    @Override
    public Intent getAppIntent() {
        // Lets the presenter inspect the intent that started the app.
        return getIntent();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void startDataCachingByDeepLink() {
        // Caching starts only for guest users; for anyone else this call does nothing.
        if (App.getApp().isGuest()) {
            App.dataFromServerPrecache.startDataCachingWithAuthToken(true);
        }
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Errors with no message are dropped without any feedback.
        if (error != null && error.getMessage() != null) {
            showSnackbar(error.getMessage());
        }
    }
}
