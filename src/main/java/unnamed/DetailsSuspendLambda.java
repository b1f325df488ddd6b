/*
 * A two-argument suspend lambda that, for both kinds, rethrows a failed resume result and then
 * runs DetailsStateUpdater.update on the captured DetailsState, finishing with Unit without
 * suspending. invoke follows the suspend-lambda pattern: create builds a fresh instance bound to
 * the new continuation and keeping kind, and invokeSuspend runs on that copy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class DetailsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DetailsState details;

    public DetailsSuspendLambda(DetailsState details, Continuation completion, int kind) {
        // Arity 2 matches the Function2 signature handed to SuspendLambda.
        super(2, completion);
        this.kind = kind;
        this.details = details;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        DetailsState details = this.details;
        switch (kind) {
            case 0:
                return new DetailsSuspendLambda(details, completion, 0);
            default:
                return new DetailsSuspendLambda(details, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (kind) {
            case 0: {
                ((DetailsSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((DetailsSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DetailsState details = this.details;
        switch (kind) {
            case 0:
                // throwOnFailure throws the exception carried by a failed Result before any state
                // is touched.
                ResultKt.throwOnFailure(result);
                DetailsStateUpdater.update(details);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                DetailsStateUpdater.update(details);
                return unit;
        }
    }
}
