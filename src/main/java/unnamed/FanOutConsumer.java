/*
 * Routes a database callback to one of four handlers on a shared AppUtils2 object, chosen by a
 * kind fixed at construction, passing along the incoming SQLiteConnection and the stored list.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import java.util.ArrayList;

public final class FanOutConsumer implements ResultMapper {
    public final int kind;
    public final AppUtils2 target;
    public final ArrayList argument;

    public FanOutConsumer(AppUtils2 target, ArrayList argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Unit ret = Unit.INSTANCE;
        ArrayList argument = this.argument;
        AppUtils2 target = this.target;
        // The argument must be a SQLiteConnection; anything else throws ClassCastException.
        SQLiteConnection delegate = (SQLiteConnection) p1;
        // Kinds 0, 1 and 2 pick the first, second and third handler; any other value, negatives
        // included, falls through to defaultHandler. The result is always Unit.
        switch (kind) {
            case 0:
                target.firstHandler.handle(delegate, argument);
                break;
            case 1:
                target.secondHandler.handle(delegate, argument);
                break;
            case 2:
                target.thirdHandler.handle(delegate, argument);
                break;
            default:
                target.defaultHandler.handle(delegate, argument);
        }
        return ret;
    }
}
