/*
 * Animates a view's height to slide it shut or open, moving at about one density-independent pixel
 * per millisecond.
 */
package air.com.musclemotion.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimatorHelper{

	public static void collapse(final View targetView) {
		// Starts from the current measured height, so the view must already be laid out; a height
		// of 0 gives a zero duration.
		final int initialHeight = targetView.getMeasuredHeight();

		Animation collapseAnimation = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {
				// At the end the view is set GONE rather than left at height 0, so layout no
				// longer keeps space for it.
				if (interpolatedTime == 1) {
					targetView.setVisibility(View.GONE);
				} else {
					// With a height of 300 px and interpolatedTime 0.5, the height becomes 300 -
					// 150 = 150.
					targetView.getLayoutParams().height = initialHeight
							- (int) (initialHeight * interpolatedTime);
					targetView.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// Collapse speed of 1dp/ms
		collapseAnimation.setDuration((int) (initialHeight / targetView.getContext().getResources().getDisplayMetrics().density));

		targetView.startAnimation(collapseAnimation);
	}

	public static void expand(final View targetView) {
		// Measures the view at its parent's exact width with no height limit to find its full
		// natural height; the parent must already have a width.
		targetView.measure(View.MeasureSpec.makeMeasureSpec(((View) targetView.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int initialHeight = targetView.getMeasuredHeight();

		// Starts from 1 px so the view shows as almost closed once it becomes visible, before the
		// first frame.
		targetView.getLayoutParams().height = 1;

		targetView.setVisibility(View.VISIBLE);

		Animation expandAnimation = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {

				// The last frame switches to WRAP_CONTENT, so the view can still resize later when
				// its content changes.
				targetView.getLayoutParams().height = interpolatedTime == 1 ?
												ViewGroup.LayoutParams.WRAP_CONTENT
												: (int) (initialHeight * interpolatedTime);
				targetView.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// Expansion speed of 1dp/ms
		expandAnimation.setDuration((int) (initialHeight / targetView.getContext().getResources().getDisplayMetrics().density));

		targetView.startAnimation(expandAnimation);
	}

}
