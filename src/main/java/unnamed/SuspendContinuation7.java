package unnamed;

/**
 * Continuation for AnatomyPresenter; each resume hands itself back to the owner to continue.
 */
public final class SuspendContinuation7 extends Continuation3 {
    public int state;
    public Object result;
    public final AnatomyPresenter owner;

    public SuspendContinuation7(AnatomyPresenter anatomyPresenter, Continuation3 continuation3) {
        super(continuation3);
        this.owner = anatomyPresenter;
    }

    @Override
    public final Object resumeWith(Object object) {
        // Store the result before flagging, so continueWith sees both.
        this.result = object;
        // the sign bit marks this call as a resumption
        this.state = Integer.MIN_VALUE | this.state;
        return this.owner.continueWith(this);
    }
}
