/*
 * Click listener for a search screen with two actions chosen by kind. One action restores portrait
 * orientation, applies window inset settings through a controller matched to the device's API
 * level and navigates up. Every other kind closes the owner.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class ScreenLockClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchActionHandler owner;

    public ScreenLockClickListener(SearchActionHandler searchActionHandler, int i) {
        this.kind = i;
        this.owner = searchActionHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUtils insetsControllerApi35;
        switch (this.kind) {
            case 0:
                SearchActionHandler searchActionHandler = this.owner;
                Activity activity = searchActionHandler.getActivity();
                if (activity != null) {
                    // 1 is the platform's portrait orientation constant.
                    activity.setRequestedOrientation(1);
                }
                // The window and its decor view come from requireActivity, which throws if the
                // fragment is detached.
                Window window = searchActionHandler.requireActivity().getWindow();
                View decorView = searchActionHandler.requireActivity().getWindow().getDecorView();
                DockMode dockMode = new DockMode(decorView);
                // Checks run from the newest API level down, so each device gets the newest
                // controller it supports: 35 and up, 30–34, 26–29, and the oldest one below that.
                if (Build.VERSION.SDK_INT >= 35) {
                    insetsControllerApi35 = new InsetsControllerApi35(window, dockMode);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    insetsControllerApi35 = new InsetsControllerApi30(window, dockMode);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    insetsControllerApi35 = new InsetsControllerApi26(window, dockMode);
                } else {
                    insetsControllerApi35 = new InsetsControllerApi21(window, dockMode);
                }
                insetsControllerApi35.setCount(519);
                insetsControllerApi35.setMode(1);
                NavHostFragment.findNavController(searchActionHandler).navigateUp();
                break;
            default:
                this.owner.onClose();
                return;
        }
    }
}
