package com.mixpanel.android.sessionreplay;

import unnamed.CoroutineContinuation;
import unnamed.CoroutineFunction;
import unnamed.DispatchFunction;
import unnamed.ResultKt;
import unnamed.ResultProvider2;
import unnamed.SuspendLambda;
import unnamed.Unit;

/** Wraps a failure during initialization in an InitializationError. */
public final class InitializationErrorReporter extends SuspendLambda implements CoroutineFunction {
    public final DispatchFunction scope;
    public final Exception error;

    /**
     * Keeps the exception to be wrapped. The scope is only carried along so create can copy it.
     */
    public InitializationErrorReporter(DispatchFunction dispatchFunction, Exception exc, CoroutineContinuation continuation) {
        super(2, continuation);
        this.scope = dispatchFunction;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultProvider2 resultProvider2 = (ResultProvider2) obj;
        InitializationErrorReporter initializationErrorReporter = (InitializationErrorReporter) create((CoroutineContinuation) obj2, resultProvider2);
        Unit unit = Unit.INSTANCE;
        initializationErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        // Unlike the initializer, the receiver argument is dropped. Only the scope and the error
        // are copied.
        return new InitializationErrorReporter(this.scope, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value propagates first, and the wrapping is then skipped.
        ResultKt.throwOnFailure(obj);
        new MPSessionReplayError.InitializationError(this.error);
        return Unit.INSTANCE;
    }
}
