/*
 * Postural section of the theory screen, using the TheoryScreenPresenter with the "postural" key
 * and opening on tab 5 by default.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.presenter.TheoryScreenPresenter;

public class PosturalActivity extends TheoryScreenActivity {
    public static final String TAG = PosturalActivity.class.getSimpleName();

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getDrawerId() {
        return 818;
    }

    @Override
    public final int getDefaultTab() {
        return 5;
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public final TheoryScreenPresenter createPresenter() {
        return new TheoryScreenPresenter(this, "postural");
    }
}
