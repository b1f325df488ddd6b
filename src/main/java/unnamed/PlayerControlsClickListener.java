/*
 * One click-listener class serves several controls of an OriginInsertionFragment; the action
 * number, fixed at construction, chooses what a click does. Each branch that touches views reads
 * the fragment's binding at click time and changes no view when it is null. Action 0 opens the
 * video, 1 shows a message that no video exists for the selected sub-muscle, 2 toggles the item
 * toolbar, 3 hides it, and any other value toggles two zoomable images and updates the eye icon.
 */
package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jsibbold.zoomage.ZoomageView;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int action;
    public final OriginInsertionFragment host;

    public PlayerControlsClickListener(OriginInsertionFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        OriginInsertionFragment fragment = this.host;
            switch (action) {
                case 0:
                    fragment.openVideo();
                    return;
                case 1: {
                    SubMuscle selectedMuscle = (SubMuscle) fragment.getViewModel().subMuscleState.selected.getValue();
                    // With no selected sub-muscle the format argument is null, which Android
                    // string formatting renders as the text "null".
                    String message = fragment.getString(R.string.no_video_available_for_muscle, selectedMuscle != null ? selectedMuscle.name : null);
                    message.getClass();
                    FragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        // The new message object is stored on the fragment's sheetBehavior field
                        // and anchored to the fourth view before it is shown.
                        fragment.sheetBehavior = ClickListenerHolder.make((ConstraintLayout) binding.rootLayout, message, 0);
                        fragment.sheetBehavior.setAnchorView((CustomRippleMaterialButton) binding.fourthView);
                        ClickListenerHolder snackbar = fragment.sheetBehavior;
                        if (snackbar != null) {
                            snackbar.show();
                        }
                    }
                    return;
                }
                case 2: {
                    FragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        ConstraintLayout itemToolbar = (ConstraintLayout) binding.thirdView;
                        // 0 is View.VISIBLE and 8 is View.GONE: a visible toolbar is hidden, and
                        // any other state, GONE or INVISIBLE, becomes visible.
                        itemToolbar.setVisibility(itemToolbar.getVisibility() != 0 ? 0 : 8);
                    }
                    return;
                }
                case 3: {
                    FragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        ((ConstraintLayout) binding.thirdView).setVisibility(8);
                    }
                    return;
                }
                default: {
                    FragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        ZoomageView reactions = (ZoomageView) binding.pagerDots;
                        // Both views are toggled independently, so if they start in opposite
                        // states they stay opposite.
                        reactions.setVisibility(reactions.getVisibility() == 0 ? 8 : 0);
                    }
                    FragmentBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        ZoomageView zoomageView = (ZoomageView) binding2.zoomImage;
                        zoomageView.setVisibility(zoomageView.getVisibility() != 0 ? 0 : 8);
                    }
                    FragmentBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        ImageView eyeIcon = (ImageView) binding3.secondImage;
                        // The icon follows pagerDots after its toggle: ic_eye when it is now
                        // visible, ic_eye_crossed otherwise.
                        boolean visible = ((ZoomageView) binding3.pagerDots).getVisibility() == 0;
                        eyeIcon.setImageResource(visible ? R.drawable.ic_eye : R.drawable.ic_eye_crossed);
                    }
                }
            }
    }
}
