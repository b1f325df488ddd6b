/*
 * Completion handler that resumes its continuation with Unit on every invocation, ignoring the
 * passed cause; isOneShot reports false.
 */
package unnamed;

public final class ResumeCancelHandler extends CompletionNode {
    public final ResumableContinuation continuation;

    public ResumeCancelHandler(ResumableContinuation resumableContinuation) {
        this.continuation = resumableContinuation;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
