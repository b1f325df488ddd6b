/*
 * Keeps a pricing list moving on its own: each run moves the fragment's third RecyclerView a few
 * items ahead, then posts itself again on that view 3000 ms later. The loop stops only when the
 * fragment's view or binding is gone. The first run moves two items and every later run moves
 * three.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class AutoScroller implements Runnable {
	public boolean firstTick;
	public final PricingFragment owner;
	public AutoScroller(PricingFragment pricingFragment) {
		super();
		this.owner = pricingFragment;
		this.firstTick = true;
	}
	@Override
	public final void run() {
		final PricingFragment pricingFragment = this.owner;
		// Returning without reposting ends the loop once the fragment has no view.
		if (pricingFragment.getView() == null) {
			return;
		}
		final RecyclerAdapter universityAdapter = pricingFragment.universityAdapter;
		if (universityAdapter == null) {
			RuntimeChecks.throwUninitialized("universityAdapter");
			throw null;
		}
		final LayoutBinding access$getBinding$p = pricingFragment.binding;
		if (access$getBinding$p != null) {
			final RecyclerView recyclerView = access$getBinding$p.thirdRecyclerView;
			final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
			layoutManager.getClass();
			final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
			int n;
			// A result of -1 is treated as position 0, so the step is counted from the top.
			if ((n = linearLayoutManager.W0()) == -1) {
				n = 0;
			}
			// For example, from position 5 the first tick targets 7 and later ticks target 8.
			final int n2 = n + (this.firstTick ? 2 : 3);
			final int v = n2 % Integer.MAX_VALUE;
			if (n2 >= Integer.MAX_VALUE) {
				recyclerView.o0(v);
			}
			else {
				// The target is reached through a StopCountdown scroller, built from the
				// fragment's context, instead of the direct o0 call.
				final PositionScroller stopCountdown = new StopCountdown(Objects.requireNonNull(pricingFragment.requireContext()));
				stopCountdown.targetPosition = v;
				linearLayoutManager.J0(stopCountdown);
			}
			this.firstTick = false;
			recyclerView.postDelayed(this, 3000L);
		}
	}
}
