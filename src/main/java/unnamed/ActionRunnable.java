/*
 * Runs one of four UI or player actions, chosen by the integer kind and applied to the target with
 * the stored boolean flag. Kind 0 updates the anatomy screen's groups, the bottom sheet guideline
 * and the toggle buttons. Kind 1 writes the flag into a player field and posts an event, but only
 * when the value changes. Kind 2 and every other kind turn zoom on or off in an image view or a
 * video view. The target must have the type its kind expects, because each case casts it without
 * checking.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.custom.CustomZoomLayout;
import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2 goes to the video case.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ActionRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int switchId = this.kind;
        boolean flag = this.flag;
        Object owner = this.target;
        switch (switchId) {
            case 0: {
                AnatomyFragment anatomyFragment = (AnatomyFragment) owner;

                ScreenBinding anatomyScreenBinding = anatomyFragment.binding;
                // Group four's visibility is read before it changes below, so the group can only
                // show again if it was visible (0 is View.VISIBLE) and the flag is set.
                boolean wasVisible = anatomyScreenBinding != null && anatomyScreenBinding.groupFour.getVisibility() == 0;
                if (anatomyScreenBinding != null) {
                    anatomyScreenBinding.groupThree.setVisibility(flag ? 0 : 8);
                }
                // The binding is read again and null-checked before each use, so a view torn down
                // between steps is skipped rather than dereferenced.
                anatomyScreenBinding = anatomyFragment.binding;
                // 8 is View.GONE, so group four stays hidden unless both the flag and its earlier
                // visibility allow it.
                int visibility = 8;
                if (anatomyScreenBinding != null) {
                    if (flag && wasVisible) {
                        visibility = 0;
                    }
                    anatomyScreenBinding.groupFour.setVisibility(visibility);
                }

                // Calculate bottom sheet position
                anatomyScreenBinding = anatomyFragment.binding;
                // The offset is the sheet root's minimum height plus its bottom padding, for
                // example 200 + 24 = 224, or 0 with no binding.
                int bottomSheetOffset = anatomyScreenBinding != null ? ((ConstraintLayout)anatomyScreenBinding.sheetBinding.root).getMinHeight() : 0;
                bottomSheetOffset += anatomyScreenBinding != null ? ((ConstraintLayout)anatomyScreenBinding.sheetBinding.root).getPaddingBottom() : 0;
                if (flag) {

                    // While the sheet is not expanded, the status bar height is added, for example
                    // 224 + 48 = 272.
                    if (!(Boolean) anatomyFragment.getSessionState().uiState.expanded.getValue()) {
                        bottomSheetOffset += anatomyFragment.statusBarHeight;
                    }

                    anatomyScreenBinding = anatomyFragment.binding;
                    if (anatomyScreenBinding != null) {
                        Guideline secondGuideline = anatomyScreenBinding.secondGuideline;
                        BottomSheetBehavior sheetBehavior = anatomyFragment.getSheetBehavior();
                        // The guideline gets the computed offset only while the sheet behavior's
                        // state is 3; otherwise, or with no behavior, it gets the fixed constant.
                        secondGuideline.setGuidelineEnd(sheetBehavior == null || sheetBehavior.state != 3 ? 0 - 123 : bottomSheetOffset);
                    }

                } else {

                    // With the flag off, the toggle, the hide button and the isolate button are
                    // all deactivated.
                    anatomyScreenBinding = anatomyFragment.binding;
                    if (anatomyScreenBinding != null) {
                        anatomyScreenBinding.sixthToggle.setActivated(false);
                    }
                    anatomyFragment.setHideButtonActive(false);
                    anatomyFragment.setIsolateButtonActive(false);
                }
                break;
            }
            case 1: {
                androidx.media3.exoplayer.d player = (androidx.media3.exoplayer.d)((MultiRoleHolder)owner).secondary;
                String awLog = AudioFormatUtils.TAG;
                androidx.media3.exoplayer.e awPlayer = player.v;
                // The field is written and event 23 posted only on a real change, so repeated
                // calls with the same flag post nothing.
                if (awPlayer.Z0 != flag) {
                    awPlayer.Z0 = flag;
                    awPlayer.g0.e(23, new FlagEvent(flag, 1));
                }
                break;
            }
            case 2: {
                FullImageFragment imageFragment = (FullImageFragment) owner;
                ButtonsBinding buttonsBinding = imageFragment.binding;
                if (buttonsBinding != null) {
                    CustomZoomLayout zoomLayout = (CustomZoomLayout) buttonsBinding.tertiary;
                    zoomLayout.setZoomEnabled(flag);
                }
                break;
            }
            default: {
                VideoPlayerFragment videoFragment = (VideoPlayerFragment) owner;
                FragmentBinding2 videoBinding = videoFragment.binding;
                if (videoBinding != null) {
                    videoBinding.zoomView.setZoomEnabled(flag);
                }
            }
        }
    }
}
