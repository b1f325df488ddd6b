/*
 * Reuses the theory screen for myofascial release content. It supplies its own drawer title, tag
 * and default tab, creates a TheoryScreenPresenter with the "myofascial" key, and calls
 * setOrientationSensorForAndroid when asked to set the orientation.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.presenter.TheoryScreenPresenter;

public class MyofascialReleaseActivity extends TheoryScreenActivity {
    /**
     * Class simple name, returned as the tag for this screen.
     */
    public static final String TAG = MyofascialReleaseActivity.class.getSimpleName();

    @Override
    public int getDrawerId() {
        return 829;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_myofascial);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public final int getDefaultTab() {
        return 8;
    }

    @Override
    public final TheoryScreenPresenter createPresenter() {
        return new TheoryScreenPresenter(this, "myofascial");
    }
}
