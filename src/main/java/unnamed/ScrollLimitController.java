/*
 * Picks a scrolling strategy once, by API level, and forwards scroll-limit and scroll-progress
 * notifications to it.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollLimitController {

	public final ScrollStrategy strategy;

	public ScrollLimitController(NestedScrollView scrollView) {
		// On API level 35 or higher, the strategy works on the given NestedScrollView. Below that,
		// a StringListConverter built with 5 is used and the view is not passed to it.
		if (Build.VERSION.SDK_INT >= 35) {
			this.strategy = new ModernScrollStrategy(scrollView);
		} else {
			this.strategy = new StringListConverter(5);
		}
	}

	public final void notifyScrollLimit(final int reached, int last, int type, boolean limit) {
		strategy.onScrollLimit(reached, last, type, limit);
	}

	public final void notifyScrollProgress(int progress, int max, int factor, int margin) {
		strategy.onScrollProgress(progress, max, factor, margin);
	}
}
