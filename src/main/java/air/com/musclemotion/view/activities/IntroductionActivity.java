/*
 * Shows the onboarding tutorial as swipeable pages in a ViewPager2 with a circle page indicator
 * and a skip control, and reports page views, skip taps and tutorial begin and complete to
 * analytics. Navigation goes through an IntroductionPresenter made by createPresenter: onCreate
 * tells it the view exists and skipOnboarding tells it the user skipped. It calls back goApp to
 * open the welcome screen, or closeApp to show a toast and finish after a delay. Subclasses can
 * swap the layout and override onOnboardingPageSelected to change per-page behaviour.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;
import air.com.musclemotion.interfaces.view.IIntroductionVA;
import air.com.musclemotion.presenter.IntroductionPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.view.adapters.IntroductionAdapter;
import air.com.musclemotion.view.custom.CirclePageIndicator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

public class IntroductionActivity extends BaseViewActivity implements IIntroductionVA {

    public static final String TAG = "IntroductionActivity";

    /**
     * Delay in milliseconds between closeApp's toast and finishing the activity.
     */
    private static final long CLOSE_APP_DELAY = 2000;

    @BindView(R.id.viewpager) @SuppressLint("NonConstantResourceId")
    public ViewPager2 viewPager;
    @BindView(R.id.indicator) @SuppressLint("NonConstantResourceId")
    public CirclePageIndicator indicator;
    @BindView(R.id.skip) @SuppressLint("NonConstantResourceId")
    public TextView skip;

    /**
     * Holds the delayed finish posted by closeApp; onDestroy drops its pending callbacks, so that
     * finish cannot run after destruction.
     */
    private final Handler closeHandler = new Handler();

    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int i) {
            // Every selection is reported through the overridable hook first.
            onOnboardingPageSelected(i);
            // Only index 0 and index 2 also log the tutorial begin and complete events; other
            // pages log nothing more.
            switch (i) {
                case 0:
                    logTutorialEventFor(IntroductionActivity.this, "tutorial_begin");
                    break;
                case 2:
                    logTutorialEventFor(IntroductionActivity.this, "tutorial_complete");
                    break;
            }
        }
    };

    /**
     * Routes the step name to the given activity's private tutorial logger.
     */
    public static void logTutorialEventFor(IntroductionActivity el, String step) {
        el.logTutorialWatchEvent(step);
    }

    private void finishIfRunning() {
        if (!isFinishing()) {
            finish();
        }
    }

    private void onSkipButtonClicked(View v) {
        skipOnboarding();
    }

    public final void skipOnboarding() {
        // The page index the user skipped from goes to the BI event and, as a decimal string, to
        // Firebase; page 1, for example, is sent as "1".
        int position = viewPager.getCurrentItem();
        AppAnalyticsEvents.BIEvents.oldOnboardingSkip_click(position);
        App.logFirebaseAnalytics("skip","screen_position", String.valueOf(position),this, "tutorial", null);
        // With no presenter, the skip is still logged but nothing else happens.
        if (getPresenter() != null) {
            ((IIntroductionPA.VA) getPresenter()).onSkipClicked();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduction;
    }

    private void logTutorialWatchEvent(String action) {
        App.logFirebaseAnalytics(action, null, this, "tutorial", null);
    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new IntroductionPresenter(this);
    }

    @Override
    public void setupContent(Bundle state) {
        skip.setOnClickListener(this::onSkipButtonClicked);
        // Adapter, page callback and indicator are wired only when the pager was bound, and the
        // indicator is attached after the adapter is set.
        if (viewPager != null) {
            viewPager.setAdapter(new IntroductionAdapter(this));
            viewPager.registerOnPageChangeCallback(pageChangeListener);
            indicator.setViewPager(viewPager);
        }
    }

    @Override
    public void showError(@Nullable AppError throwable) {
        // No snackbar is shown for a null error or for an error with a null message.
        if (throwable != null && throwable.getMessage() != null) {
            showSnackbar(throwable.getMessage());
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void goApp() {
        launchActivity(WelcomeActivity.class, true);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Logs the screen launch and notifies the presenter only after the base onCreate has run.
        App.logScreenLaunch(this, "tutorial",null);
        if (getPresenter() != null) {
            ((IIntroductionPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void closeApp() {
        // Skipped while already finishing, so repeat calls during shutdown show no extra toast and
        // schedule no extra finish.
        if (!isFinishing()) {
            Toast.makeText(this, getString(R.string.our_app_name) + " can not init data. App will be closed. Please, launch app again.", Toast.LENGTH_LONG).show();
            // The delayed task checks isFinishing again, since the activity may have closed during
            // the wait.
            closeHandler.postDelayed(this::finishIfRunning, CLOSE_APP_DELAY);
        }
    }

    @Override
    public void onDestroy() {
        // Removes any pending delayed finish before the base teardown.
        closeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The default page hook only reports the page view; subclasses override it to update their own
     * controls.
     */
    public void onOnboardingPageSelected(int i) {
        AppAnalyticsEvents.BIEvents.oldOnboardingScreen_view(i);
    }
}
