/*
 * A two-argument suspend lambda that returns an Integer read from the owner's lazily created
 * Scorable. Kind 0 returns its getValue() result, and any other kind returns its score() result.
 * invoke makes a fresh copy through create and runs invokeSuspend on it with Unit. The body never
 * suspends, so the Integer comes back straight away.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ScoreOwner owner;

    public SuspendCountLambda(ScoreOwner scoreOwner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = scoreOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        ScoreOwner scoreOwner = this.owner;
        switch (i) {
            case 0:
                return new SuspendCountLambda(scoreOwner, continuation, 0);
            default:
                // Any non-zero kind becomes 1, which invokeSuspend treats the same as the original
                // kind.
                return new SuspendCountLambda(scoreOwner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is not used by create, and each call runs on a new copy, so
                // no continuation state is shared between invocations.
                return ((SuspendCountLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendCountLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ScoreOwner scoreOwner = this.owner;
        switch (i) {
            case 0:
                // Rethrows if the resumed result is a failure, before the Scorable is touched.
                ResultKt.throwOnFailure(obj);
                // Reading scorableLazy creates the Scorable on first access; later calls reuse it.
                return new Integer(((Scorable) scoreOwner.scorableLazy.getValue()).getValue());
            default:
                ResultKt.throwOnFailure(obj);
                return new Integer(((Scorable) scoreOwner.scorableLazy.getValue()).score());
        }
    }
}
