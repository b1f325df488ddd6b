/*
 * Session for a call that has already failed. It is never active, reports one fixed outcome built
 * from the exception, and throws IllegalStateException when asked for its request, to cancel, or
 * for a parent session.
 */
package unnamed;

public final class FailedCallState implements SelectionController.Session {
    public final CallOutcome state;

    public FailedCallState(Throwable exception) {
        // The outcome and the callback are this same object, created once from this session, no
        // result and the failure.
        this.state = new CallOutcome(this, null, exception, 2);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final RequestInfo getRequest() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallOutcome getOutcome() {
        return this.state;
    }

    @Override
    public final SelectionController.Session getParentSession() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallOutcome getCallback() {
        return this.state;
    }
}
