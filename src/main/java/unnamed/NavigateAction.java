package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A first screen picked by PickStartDestinationCoroutine: kind 0 the main tabs (an interrupted
 * setup was resumed), kind 4 the login screen (a returning user of the old app), any other kind
 * the welcome screen (first launch, setup not resumed, signed out in the redesigned app).
 */
public final class NavigateAction implements Function0<Unit> {
    public final BaseMainActivity activity;
    public final NavHostFragment navHostFragment;
    public final int kind;

    public NavigateAction(BaseMainActivity activity, NavHostFragment navHostFragment, int kind) {
        this.activity = activity;
        this.navHostFragment = navHostFragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                BaseMainActivity.handleStartDestination(activity, true);
                break;
            case 4:
                BaseMainActivity.navigateToLogin(navHostFragment, false, null);
                break;
            default:
                BaseMainActivity.handleStartDestination(activity, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
