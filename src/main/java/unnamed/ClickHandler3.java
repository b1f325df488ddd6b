/*
 * Handles clicks for a BaseFragment, choosing the action by the int given at construction. With 0
 * it forces portrait orientation on the hosting activity and navigates up; any other value calls
 * the fragment's onClose.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {

    public final int action;
    public final BaseFragment fragment;

    public ClickHandler3(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BaseFragment fragment = this.fragment;
        int i = this.action;
        switch (i) {
            case 0:
                Activity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached; the orientation change is
                // then skipped, but navigateUp still runs.
                if (activity!= null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                NavControllerProvider.getNavController(fragment).navigateUp();
                break;
            default:
                fragment.onClose();
        }

    }
}
