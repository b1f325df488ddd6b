/*
 * Routes each frame of a ValueAnimator to one of several handlers picked by kind, casting first
 * and second to the types that branch expects. The constructor fixes all three fields, so one
 * instance always takes the same branch.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final Object first;
  public final Object second;

  public AnimationUpdater(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 0:
        AppBarLayout.a((AppBarLayout) this.first, (pf6) this.second, valueAnimator);
        return;
      case 1:
        IndicatorDrawable drawable = (IndicatorDrawable) this.first;
        IndicatorSpec indicatorSpec = (IndicatorSpec) this.second;
        // Redraw only while the spec is active, its mode is nonzero and the drawable is visible;
        // otherwise the frame is ignored.
        if (indicatorSpec.isActive(true) && indicatorSpec.mode != 0 && drawable.isVisible()) {
          drawable.invalidateSelf();
          return;
        }
        return;
      case 2:
        ScaleConfig scaleConfig = (ScaleConfig) this.first;
        ScaleState scaleState = (ScaleState) this.second;
        scaleConfig.update(tu.A(new MultiCaseContinuation(9, scaleState, valueAnimator)));
        return;
      default:
        ((UpdateCallback) this.first).onUpdate();
        return;
    }
  }
}
