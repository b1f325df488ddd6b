package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No first screen from the splash route: a pending deep link decides where the app opens.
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
