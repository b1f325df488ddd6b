package air.com.musclemotion.view.activities;

import com.google.android.material.snackbar.Snackbar;

class BaseActivity$2 extends Snackbar.Callback {
    BaseActivity$2() {
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // Dismiss event 0 is a swipe. This callback holds no message or action to show again, so a
        // swipe, like every other dismiss event, leaves the snackbar dismissed.
        if (event == 0) {
            return;
        }
    }
}
