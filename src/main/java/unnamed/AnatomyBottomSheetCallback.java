/*
 * Drives one step of the anatomy walkthrough from bottom-sheet state changes. Any state other than
 * 3 pushes the fragment's sheet to state 3. Once 3 is reported, the callback shows the popup next
 * to the learn-more button and removes itself from the sheet's callbacks.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.view.View;

public final class AnatomyBottomSheetCallback extends ViewPropertyTransformer {
    public final AnatomyFragment fragment;

    public AnatomyBottomSheetCallback(AnatomyFragment anatomyFragment) {
        this.fragment = anatomyFragment;
    }

    /**
     * Slide offsets are ignored; only state changes matter.
     */
    @Override
    public final void transformView(View view, float f) {
    }

    @Override
    public final void bindItemView(int i, View view) {
        AnatomyFragment anatomyFragment = this.fragment;
        anatomyFragment.getLogger().log("AnatomyFragment", "showWalkthroughStep() -> step LearnMore, bottomSheetCallback, state: " + i, null);
        // Nothing more happens until a call arrives with state 3.
        if (i != 3) {
            BottomSheetBehavior bottomSheetBehavior = anatomyFragment.getSheetBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(3);
            }
        }
        if (i != 3) {
            return;
        }
        ScreenBinding scopeRegistry = anatomyFragment.binding;
        if (scopeRegistry != null) {
            ActionFragmentBinding actionFragmentBinding = anatomyFragment.popupBinding;
            if (actionFragmentBinding != null) {
                CustomRippleMaterialButton button = (CustomRippleMaterialButton) scopeRegistry.learnMoreBinding.imageView;
                boolean flag = UiFlags.enabled;
                // Offsets come from dimension resources; the fourth is half of _217sdp by integer
                // division, so 435 px gives 217.
                Margins margins = new Margins(0, anatomyFragment.getResources().getDimensionPixelSize(R.dimen._10sdp), 0, anatomyFragment.getResources().getDimensionPixelSize(R.dimen._217sdp) / 2, 5);
                ActionFragmentBinding.show(actionFragmentBinding, button, EdgePosition.TOP, true, 0.5f, true, margins, null, 136);
            }
            BottomSheetBehavior bottomSheetBehavior2 = anatomyFragment.getSheetBehavior();
            if (bottomSheetBehavior2 == null) {
                return;
            }
            // Removal happens only when binding is non-null. With a null binding the callback
            // stays registered, so the next state-3 call tries again.
            bottomSheetBehavior2.callbacks.remove(this);
        }
    }
}
