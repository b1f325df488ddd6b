package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No first screen from the splash route: a start with a deep link waits for the Branch session's
 * answer, which opens the tabs and the link's screen (ActivityCoroutine kind 10).
 */
public final class DefaultAction implements Function0<Unit> {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
