/*
 * Onboarding screen variant with its own layout and a Next button that steps through the pages one
 * at a time. On the page at index 3, the skip text is emptied and Next shows a lets-go label.
 * Tapping it there logs a click and asks the presenter to end onboarding, the same way a skip
 * does.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class IntroductionSplashActivity extends IntroductionActivity {

    @BindView(R.id.next) @SuppressLint("NonConstantResourceId")
    public TextView next;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash_introduction;
    }

    @Override
    public final void setupContent(Bundle state) {
        // Base setup runs first, wiring the pager, indicator and skip listener before Next gets
        // its listener.
        super.setupContent(state);
        next.setOnClickListener(this::onNextClicked);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onOnboardingPageSelected(int i) {
        AppAnalyticsEvents.BIEvents.oldOnboardingScreen_view(i);
        // Index 3 is treated as the last page; any other index, for example after swiping back
        // from 3 to 2, restores the Next and Skip labels.
        if (i == 3) {
            skip.setText("");
            next.setText(R.string.lets_go);
        } else {
            next.setText(R.string.next);
            skip.setText(R.string.skip);
        }
    }

    /**
     * Handle Next Button click.
     */
    private void onNextClicked(View view) {
        final int i = viewPager.getCurrentItem();
        // From page 1, for example, this animates to page 2; only index 3 ends onboarding.
        if (i != 3) {
            viewPager.setCurrentItem(i + 1, true);
        } else {
            AppAnalyticsEvents.BIEvents.oldOnboardingLetsGo_click();
            if (getPresenter() != null) {
                ((IIntroductionPA.VA) getPresenter()).onSkipClicked();
            }
        }
    }
}
