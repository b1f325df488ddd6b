/*
 * Routes a view click to one of eight static handlers on ConfigBottomSheetDialogFragment, picked
 * by the index fixed at construction, so one listener class can serve several controls of the same
 * fragment.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.view.ConfigBottomSheetDialogFragment;

public final class ConfigClickListener implements View.OnClickListener {
    public final int index;
    public final ConfigBottomSheetDialogFragment fragment;

    public ConfigClickListener(ConfigBottomSheetDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.index;
        ConfigBottomSheetDialogFragment fragment = this.fragment;
        // Indexes 0 to 6 each map to their own handler; any other value, negatives included, falls
        // through to O, so a wrong index silently runs O instead of failing.
        switch (id) {
            case 0: ConfigBottomSheetDialogFragment.M(fragment, view); break;
            case 1: ConfigBottomSheetDialogFragment.W(fragment, view); break;
            case 2: ConfigBottomSheetDialogFragment.T(fragment, view); break;
            case 3: ConfigBottomSheetDialogFragment.Q(fragment, view); break;
            case 4: ConfigBottomSheetDialogFragment.R(fragment, view); break;
            case 5: ConfigBottomSheetDialogFragment.N(fragment, view); break;
            case 6: ConfigBottomSheetDialogFragment.P(fragment, view); break;
            default: ConfigBottomSheetDialogFragment.O(fragment, view); break;
        }
    }
}
