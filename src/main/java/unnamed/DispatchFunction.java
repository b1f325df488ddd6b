package unnamed;

import android.view.View;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Applies one of several mappings to p, chosen by opcode: 5 empties the most viewed videos table,
 * 27 tests for null, any other opcode reads a View's activated state (the rating bar counts its
 * stars by it). The mappings that copies of library code create (Room cursors, Navigation's back
 * stack, persistent maps, ...) or nothing creates are in DispatchFunctionLibraryRoles, left out. A
 * mismatched argument fails with ClassCastException.
 */
public final class DispatchFunction implements ResultMapper {
    public final int opcode;

    public DispatchFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object p) {
        // Any throwable leaves through rethrow unchanged and unwrapped.
        try {
            switch (this.opcode) {
                case 5:
                    // Deletes every row. The statement is closed even if step throws.
                    SQLiteStatement deleteStatement = ((SQLiteConnection) p).prepare("DELETE FROM MostViewedVideoEntity");
                    try {
                        deleteStatement.step();
                    } finally {
                        deleteStatement.close();
                    }
                    return null;
                case 27:
                    // True only for a null argument.
                    return Boolean.valueOf(p == null);
                default:
                    // Any opcode not listed above, including negative ones, treats p as a View and
                    // reports its activated state.
                    return Boolean.valueOf(((View) p).isActivated());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The return
        // type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
