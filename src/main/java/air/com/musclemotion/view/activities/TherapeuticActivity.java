/*
 * Variant of the theory screen that reuses TheoryScreenActivity's list and navigation. It uses
 * another drawer slot and title, builds its presenter with "therapeutics", and opens search and
 * sub-chapters on tab 6.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.presenter.TheoryScreenPresenter;

public class TherapeuticActivity extends TheoryScreenActivity {
    public static final String TAG = "TherapeuticActivity";

    @Override
    public int getDrawerId() {
        return 819;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_exercises);
    }

    @Override
    public final TheoryScreenPresenter createPresenter() {
        return new TheoryScreenPresenter(this, "therapeutics");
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
        return 6;
    }
}
