/*
 * Resumes by checking the incoming value with ResultChecks.throwOnFailure, then returns it
 * unchanged, while the constructor only forwards the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ThrowingContinuation extends LambdaBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }

    public ThrowingContinuation(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }
}
