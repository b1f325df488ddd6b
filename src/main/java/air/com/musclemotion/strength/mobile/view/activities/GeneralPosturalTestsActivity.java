/*
 * Theory screen set up for postural tests: its presenter loads the "postural_tests" section, opens
 * on tab 9, and follows the device orientation sensor.
 */
package air.com.musclemotion.strength.mobile.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.presenter.TheoryScreenPresenter;
import air.com.musclemotion.view.activities.TheoryScreenActivity;

public class GeneralPosturalTestsActivity extends TheoryScreenActivity{

	public static final String TAG = "GeneralPosturalTestsActivity";

	@Override
	public int getDrawerId() {
		return 830;
	}

	@Override
	public String getTagName() {
		return TAG;
	}

	@Override
	public String getDrawerTitle() {
		return getString(R.string.drawer_postural_tests);
	}

	@Override
	public void orientationScreen() {
		setOrientationSensorForAndroid();
	}

	@Override
	public final int getDefaultTab() {
		return 9;
	}

	@Override
	public final TheoryScreenPresenter createPresenter() {
		// The section key passed here picks what content the shared TheoryScreenPresenter loads.
		return new TheoryScreenPresenter(this, "postural_tests");
	}

}
