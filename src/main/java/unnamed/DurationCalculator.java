/*
 * Singleton helper that rejects a null AnimatorSet via getClass, then returns its total duration.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class DurationCalculator {
    public static final DurationCalculator INSTANCE = new DurationCalculator();

    public final long totalDuration(AnimatorSet animatorSet) {
        animatorSet.getClass();
        return animatorSet.getTotalDuration();
    }
}
