/*
 * Runs a suspending call: the function turns the invocation into a PendingCall, and it is awaited
 * against the Continuation in the last argument. When resumable is set the cancel-aware await is
 * used. Non-fatal throwables are handed to the continuation and COROUTINE_SUSPENDED is returned;
 * VirtualMachineError, ThreadDeath and LinkageError are rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingCallAdapter extends MethodHandler {
    public final boolean resumable;
    public final CallTransformer function;

    public SuspendingCallAdapter(RequestTemplate endpoint, CancellableTask.Creator handlerFactory, BodyConverter returnAdapter, CallTransformer function, boolean resumable) {
        super(endpoint, handlerFactory, returnAdapter);
        this.function = function;
        this.resumable = resumable;
    }

    @Override
    public final Object invokeWithContinuation(ProxyInvocation temporary, Object[] rawArgs) {
        PendingCall call = (PendingCall)this.function.adapt(temporary);
        // rawArgs must be non-empty and have a Continuation as its last element, or this throws.
        Continuation continuation = (Continuation) rawArgs[rawArgs.length - 1];

        try {
            if (this.resumable) {
                return AppUtils4.awaitResultOrCancel(call, continuation);
            }

            return AppUtils4.awaitResult(call, continuation);
        } catch (VirtualMachineError | ThreadDeath | LinkageError fatal) {
            throw fatal;
        } catch (Throwable t) {
            AppUtils4.resumeWithException(t, continuation);
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        }
    }

}
