/*
 * Asanas variant of the theory screen: it fixes the drawer entry and title, the default search tab
 * and the presenter mode, and lets the sensor decide orientation.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.presenter.TheoryScreenPresenter;

/**
 * Theory screen of the asanas section: presenter mode "asanas", drawer id 822 and search tab 7.
 */
public class YogaAsanasActivity extends TheoryScreenActivity {
    public static final String TAG = YogaAsanasActivity.class.getSimpleName();

    @Override
    public int getDrawerId() {
        return 822;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_asanas);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void orientationScreen() {
        // Orientation follows the device sensor rather than staying fixed.
        setOrientationSensorForAndroid();
    }

    @Override
    public final int getDefaultTab() {
        return 7;
    }

    @Override
    public final TheoryScreenPresenter createPresenter() {
        return new TheoryScreenPresenter(this, "asanas");
    }
}
