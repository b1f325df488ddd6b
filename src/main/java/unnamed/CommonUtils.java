package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The app's fade helpers: a view fades in as it shows and out as it hides. The other roles
 * merged into this class are in CommonUtilsOtherRoles.
 */
public final class CommonUtils {
    public static void showWithFade(View view) {
        // An already visible view is not animated again.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeAnimation.setDuration(200);
        fadeAnimation.addListener(new VisibilityAnimatorListener(view, 2));
        fadeAnimation.start();
    }

    public static void hideWithFade(int i, View view) {
        // Bit 0 of i selects 200 ms; otherwise the fade lasts 100 ms.
        long j = (i & 1) != 0 ? 200L : 100L;
        // A view that is not VISIBLE is left alone, with no animation and no listener.
        if (view.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            fadeAnimation.setDuration(j);
            fadeAnimation.addListener(
                    new VisibilityAnimatorListener(
                            view,
                                    3
                    )
            );
            fadeAnimation.start();
        }
    }
}
