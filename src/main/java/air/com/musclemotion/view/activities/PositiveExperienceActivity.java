/*
 * Shows either the rate-us screen or an incentive subscription screen as a single fragment, chosen
 * by the mode in the launching intent. The two static builders write the mode and its arguments as
 * extras. onContentReady copies them into fields, and showCurrentScreen turns those fields into a
 * fragment or finishes the activity. onNewIntent re-reads the extras and re-shows only in
 * incentive mode.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.view.fragments.BaseFragment;
import air.com.musclemotion.view.fragments.IncentiveScreenFragment;
import air.com.musclemotion.view.fragments.RatingFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

public class PositiveExperienceActivity extends BaseViewActivity<IBasePA.VA> {
    public static final int RATING_MODE = 1;
    public static final int INCENTIVE_SCREEN_MODE = 2;

    private final static String SCREEN_MODE = "screen_mode";
    public final static String OPTION_ID = "option_id";
    private final static String HAS_BACK_BUTTON = "has_back_button";
    private boolean showBackButton = false;
    private int currentMode;
    private String optionId;


    /**
     * The activity starts in a new task and is kept out of the recents list; the action is set to
     * the class name.
     */
    private static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PositiveExperienceActivity.class);
        intent.setAction(PositiveExperienceActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;

    }

    /**
     * Rating mode; hasBackButton is passed on to RatingFragment.
     */
    public static Intent prepareRatingIntent(Context context, boolean hasBackButton) {
        Intent intent = createIntent(context);
        intent.putExtra(HAS_BACK_BUTTON, hasBackButton);
        intent.putExtra(SCREEN_MODE, RATING_MODE);
        return intent;

    }

    /**
     * Incentive mode; an empty or null option makes showCurrentScreen finish instead of showing
     * anything.
     */
    public static Intent prepareSubscriptionIntent(Context context, String option) {
        Intent intent = createIntent(context);
        intent.putExtra(SCREEN_MODE, INCENTIVE_SCREEN_MODE);
        intent.putExtra(OPTION_ID, option);
        return intent;
    }


    @Override
    public final IBasePA.VA createPresenter() {
        return null;
    }

    @Override
    public final void setupContent(Bundle b) {

    }

    @Nullable
    @Override
    public String getTagName() {
        return null;
    }

    /**
     * A missing mode extra reads as -1, which falls to the default case and finishes; a missing
     * back-button flag reads as false.
     */
    @Override
    public final void onContentReady() {
        Intent in = getIntent();
        if (in == null) {
            return;
        }
        Bundle b = in.getExtras();
        if (b != null) {
            showBackButton = b.getBoolean(HAS_BACK_BUTTON);
            currentMode = b.getInt(SCREEN_MODE, -1);
            optionId = b.getString(OPTION_ID, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the incentive screen is shown
        if (getSupportFragmentManager().findFragmentByTag(IncentiveScreenFragment.Companion.getTAG()) == null) {
            super.onBackPressed();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.positive_experience_layout;
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showCurrentScreen uses only the fields that onContentReady sets; if they were never set,
        // currentMode stays 0 and the activity finishes.
        showCurrentScreen();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onContentReady();
        // A new rating-mode intent updates the fields but shows nothing new; only incentive mode
        // re-shows.
        if (currentMode == INCENTIVE_SCREEN_MODE) {
            showCurrentScreen();
        }

    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    private void showCurrentScreen() {
        switch (currentMode) {
            case RATING_MODE:
                App.logScreenLaunch(this, "rate_us", null);
                showFragment(RatingFragment.newInstance(showBackButton));
                break;
            case INCENTIVE_SCREEN_MODE:
                if (TextUtils.isEmpty(optionId)) {
                    finish();
                } else {
                    App.logScreenLaunch(this, "incentive_screen", null);
                    showFragment(IncentiveScreenFragment.Companion.prepareIntent(optionId));
                }
                break;
            default:
                finish();
        }
    }

    private void showFragment(BaseFragment fragment) {
        // A fragment whose tag is already present is not added again, so repeated incentive
        // intents do not stack copies.
        if (getSupportFragmentManager().findFragmentByTag(fragment.getTagName()) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment, fragment.getTagName());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commitAllowingStateLoss();
        }
    }
}
