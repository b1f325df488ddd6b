/*
 * Runnable that carries two unrelated layout jobs, and the constructor used fixes which one runs.
 * Kind 0 places a bone description popup at a point: it stacks a pointer view above or below the
 * card, depending on which half the point falls in, then clamps the popup's left margin and slides
 * the pointer under the point. Kind 1 sets the bottom padding of a search controller's parent root
 * view. Kind 0 reads the popup's measured width and height, which are zero until the view has been
 * measured.
 */
package unnamed;

import air.com.musclemotion.ui.custom.anatomy_bone_description.AnatomyBoneDescriptionView;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BoneDescriptionLayoutTask implements Runnable {
    public final int kind;
    /**
     * For kind 0, first is the vertical coordinate and second is the horizontal one; for kind 1
     * they are two candidate bottom paddings.
     */
    public final int first;
    public final Object target;
    public final int second;

    public BoneDescriptionLayoutTask(int i, AnatomyBoneDescriptionView anatomyBoneDescriptionView, int i2) {
        this.kind = 0;
        this.first = i;
        this.target = anatomyBoneDescriptionView;
        this.second = i2;
    }

    /**
     * The controller comes first here, unlike the kind 0 constructor, where the view sits between
     * the two ints.
     */
    public BoneDescriptionLayoutTask(ModelSearchController modelSearchController, int i, int i2) {
        this.kind = 1;
        this.target = modelSearchController;
        this.first = i;
        this.second = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        int i2;
        switch (this.kind) {
            case 0:
                int i3 = this.first;
                AnatomyBoneDescriptionView anatomyBoneDescriptionView = (AnatomyBoneDescriptionView) this.target;
                int i4 = this.second;
                // Half of savedEndIndex is the split point, and a point strictly above it counts
                // as upper. With 1000, y 499 is upper and y 500 is lower.
                int dimensionPixelSize = anatomyBoneDescriptionView.savedEndIndex / 2;
                if (i3 < dimensionPixelSize) {
                    z = true;
                } else {
                    z = false;
                }
                ButtonsBinding buttonsBinding = anatomyBoneDescriptionView.binding;
                View view = (View) buttonsBinding.secondary;
                CardView cardView = (CardView) buttonsBinding.primary;
                View view2 = (View) buttonsBinding.tertiary;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The getClass calls throw on null layout params before the casts.
                layoutParams.getClass();
                ConstraintLayoutParams constraintLayoutParams = (ConstraintLayoutParams) layoutParams;
                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                layoutParams2.getClass();
                ConstraintLayoutParams constraintLayoutParams2 = (ConstraintLayoutParams) layoutParams2;
                ViewGroup.LayoutParams layoutParams3 = cardView.getLayoutParams();
                layoutParams3.getClass();
                ConstraintLayoutParams constraintLayoutParams3 = (ConstraintLayoutParams) layoutParams3;
                // Upper half: the pointer (tertiary) is pinned to the parent top, secondary sits
                // below it and the card below secondary. Lower half: the card is at the top,
                // secondary below it and the pointer below secondary. Each branch sets the
                // opposite constraint to -1, so no view keeps two top anchors. In
                // ConstraintLayout, 0 is the parent and -1 is unset.
                if (z) {
                    constraintLayoutParams2.topToTop = 0;
                    constraintLayoutParams.topToBottom = view2.getId();
                    constraintLayoutParams3.topToBottom = view.getId();
                    constraintLayoutParams2.topToBottom = -1;
                    constraintLayoutParams3.topToTop = -1;
                } else {
                    constraintLayoutParams2.topToBottom = view.getId();
                    constraintLayoutParams.topToBottom = cardView.getId();
                    constraintLayoutParams3.topToTop = 0;
                    constraintLayoutParams2.topToTop = -1;
                    constraintLayoutParams3.topToBottom = -1;
                }
                // The pointer's params are applied later, after its left margin is set.
                view.setLayoutParams(constraintLayoutParams);
                cardView.setLayoutParams(constraintLayoutParams3);
                int measuredWidth = anatomyBoneDescriptionView.getMeasuredWidth();
                int measuredHeight = anatomyBoneDescriptionView.getMeasuredHeight();
                int i5 = measuredWidth / 2;
                i2 = 0;
                // Left margin is 0 while x is within half a width of the left edge. Past
                // savedStartIndex minus half a width, the popup's right edge is aligned to
                // savedStartIndex. Otherwise the popup is centred on x. With width 200 and
                // savedStartIndex 1000: x 50 gives 0, x 500 gives 400 and x 950 gives 800.
                if (i4 >= i5) {
                    int savedStartIndex = anatomyBoneDescriptionView.savedStartIndex;
                    if (i4 > savedStartIndex - i5) {
                        i2 = savedStartIndex - measuredWidth;
                    } else {
                        i2 = i4 - i5;
                    }
                }
                // In the lower half the popup is lifted by its own height, so its bottom edge sits
                // at the point.
                if (!z) {
                    i3 -= measuredHeight;
                }
                // The pointer offset is relative to the popup's left edge; x 950 with left margin
                // 800 gives 150.
                int i6 = i4 - i2;
                ViewGroup.LayoutParams layoutParams4 = anatomyBoneDescriptionView.getLayoutParams();
                layoutParams4.getClass();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
                marginLayoutParams.leftMargin = i2;
                marginLayoutParams.topMargin = i3;
                constraintLayoutParams2.leftMargin = i6;
                view2.setLayoutParams(constraintLayoutParams2);
                anatomyBoneDescriptionView.setLayoutParams(marginLayoutParams);
                return;
            default:
                // Covers every kind other than 0.
                ModelSearchController modelSearchController = (ModelSearchController) this.target;
                View view3 = (ConstraintLayout) ((ModelSearchController) modelSearchController.parent).root;
                int i7 = this.first;
                int i8 = this.second;
                int paddingLeft = view3.getPaddingLeft();
                int paddingTop = view3.getPaddingTop();
                int paddingRight = view3.getPaddingRight();
                // Bottom padding becomes the larger of the two values, so 40 and 120 give 120; the
                // other three paddings stay unchanged.
                if (i7 > i8) {
                    i8 = i7;
                }
                view3.setPadding(paddingLeft, paddingTop, paddingRight, i8);
                return;
        }
    }
}
