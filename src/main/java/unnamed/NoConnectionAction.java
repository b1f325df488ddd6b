package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The first screen without a network: the offline screen of the downloaded items.
 */
public final class NoConnectionAction implements Function0<Unit> {
    public final BaseMainActivity activity;
    public final int kind;

    public NoConnectionAction(BaseMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.navigateToOffline();
        return Unit.INSTANCE;
    }
}
