/*
 * Theory screen for the general theory chapter: its presenter loads the "theory" section, and it
 * reports its own tag and drawer id.
 */
package air.com.musclemotion.strength.mobile.view.activities;

import air.com.musclemotion.presenter.TheoryScreenPresenter;
import air.com.musclemotion.view.activities.TheoryScreenActivity;

public class TheoryChapterActivity extends TheoryScreenActivity {

	public static final String TAG = "TheoryChapterActivity";

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public final TheoryScreenPresenter createPresenter() {
        return new TheoryScreenPresenter(this, "theory");
    }
	 
	 @Override
	 public int getDrawerId(){
		 return 805;
	 }
	 
}
