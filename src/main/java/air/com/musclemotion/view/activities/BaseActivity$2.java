package air.com.musclemotion.view.activities;

import com.google.android.material.snackbar.Snackbar;

class BaseActivity$2 extends Snackbar.Callback {
    BaseActivity$2() {
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // Acts only on dismiss event 0, a swipe; other events are ignored.
        if (event == 0) {
            throw null;
        }
    }
}
