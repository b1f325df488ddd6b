/*
 * Two fixed continuations that hold no state. Kind 0 (THROWING) throws IllegalStateException from
 * getContext and resumeWith and names that state in toString. Any other kind, such as NO_OP,
 * reports the empty context and ignores results.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation NO_OP;
    public static final EmptyContinuation THROWING;
    public final int kind;

    public EmptyContinuation(int i) {
        this.kind = i;
    }

    static {
        // Both constants are created in static blocks before the class can be used, with NO_OP
        // first.
        NO_OP = new EmptyContinuation(1);
    }

    private void consume(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    static {
        THROWING = new EmptyContinuation(0);
    }
}
