/*
 * Scales a side-anchored container as back-gesture progress advances, squeezing it vertically and
 * either stretching or shrinking it horizontally toward the edge its gravity points at. The three
 * maximum distances are read once from dimension resources in pixels. On each call they become
 * fractions of the current size, so the effect stays fixed in pixels for any view size. Direct
 * children of a ViewGroup get their own pivots and scales.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressScaler extends BackEventHelper {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public BackProgressScaler(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyBackProgress(float f, int i, boolean z) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        // Mask 3 matches Gravity.LEFT after start/end are resolved against layout direction; true
        // means the view is anchored left, so its pivot sits at x 0.
        boolean z2 = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3) == 3;
        boolean z3 = z == z2;
        int width = view.getWidth();
        int height = view.getHeight();
        float f2 = width;
        if (f2 <= 0.0f) {
            return;
        }
        float f3 = height;
        if (f3 <= 0.0f) {
            return;
        }
        // Pixel limits become scale fractions: a 20-pixel shrink distance on a 400-pixel-wide view
        // gives 0.05.
        float f4 = this.maxScaleXShrinkDistance / f2;
        float f5 = this.maxScaleXGrowDistance / f2;
        float f6 = this.maxScaleYDistance / f3;
        view.setPivotX(z2 ? 0.0f : f2);
        float progressX = MotionEasing.lerp(0.0f, z3 ? f5 : -f4, interpolation);
        float scaleX = progressX + 1.0f;
        float scaleY = 1.0f - MotionEasing.lerp(0.0f, f6, interpolation);
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                childAt.setPivotX(z2 ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // Counter-scale children so their content keeps its proportions
                float f7 = z3 ? 1.0f - progressX : 1.0f;
                // A zero scaleY would divide by zero, so the child keeps Y scale 1. For example,
                // scaleX 1.01, scaleY 0.98 and f7 0.99 give about 1.0203.
                float f8 = scaleY != 0.0f ? (scaleX / scaleY) * f7 : 1.0f;
                if (!Float.isNaN(f7) && !Float.isNaN(f8)) {
                    childAt.setScaleX(f7);
                    childAt.setScaleY(f8);
                }
            }
        }
    }
}
