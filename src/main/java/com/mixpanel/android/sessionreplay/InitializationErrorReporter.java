/*
 * Coroutine body that runs with a captured dispatch function and exception. Each invoke builds a
 * fresh copy through create and runs its body, which builds an
 * MPSessionReplayError.InitializationError from the captured exception and finishes with Unit.
 */
package com.mixpanel.android.sessionreplay;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import unnamed.DispatchFunction;
import kotlin.ResultKt;
import unnamed.ResultProvider2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/** Wraps a failure during initialization in an InitializationError. */
public final class InitializationErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DispatchFunction scope;
    public final Exception error;

    public InitializationErrorReporter(DispatchFunction dispatchFunction, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.scope = dispatchFunction;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultProvider2 resultProvider2 = (ResultProvider2) obj;
        // create returns a new instance bound to the given continuation, so each invocation runs
        // on its own copy rather than on this one.
        InitializationErrorReporter initializationErrorReporter = (InitializationErrorReporter) create(resultProvider2, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initializationErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitializationErrorReporter(this.scope, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result, before any other
        // work is done.
        ResultKt.throwOnFailure(obj);
        new MPSessionReplayError.InitializationError(this.error);
        return Unit.INSTANCE;
    }
}
