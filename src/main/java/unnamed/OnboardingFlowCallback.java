/*
 * Deferred navigation callback. When invoked, it calls BaseMainActivity.navigateToLogin with the
 * held fragment, the negated returning flag and a flow key chosen by mode.
 */
package unnamed;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class OnboardingFlowCallback implements kotlin.jvm.functions.Function0<Unit> {
	public final int mode;
	public final NavHostFragment navHostFragment;
	public final boolean returning;

	public OnboardingFlowCallback(BaseMainActivity navigationManager, NavHostFragment navHostFragment, boolean returning, int mode) {
		this.mode = mode;
		this.navHostFragment = navHostFragment;
		this.returning = returning;
	}

	@Override
	public final Unit invoke() {
		Unit unit = Unit.INSTANCE;
		boolean returning = this.returning;
		NavHostFragment navHostFragment = this.navHostFragment;

		// Mode 0 always passes "onboarding_flow_update". Any other mode uses
		// "onboarding_flow_returning" when returning is true. Example: mode 1 with returning true
		// passes false and "onboarding_flow_returning".
		switch (mode) {
			case 0:
				BaseMainActivity.navigateToLogin(navHostFragment, !returning, "onboarding_flow_update");
				return unit;
			default:
				String flowKey = returning ? "onboarding_flow_returning" : "onboarding_flow_update";
				BaseMainActivity.navigateToLogin(navHostFragment, !returning, flowKey);
				return unit;
		}
	}
}
