package unnamed;

public final class ProcessPaymentContinuation extends Continuation3 {
    public String name;
    public BooleanType2 filter;
    public TextAndIndexListener listener;
    public Object result;
    public int label;
    public final UseCaseHolder owner;

    public ProcessPaymentContinuation(UseCaseHolder useCaseHolder, Continuation3 continuation) {
        super(continuation);
        this.owner = useCaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before processPayment is re-entered with this same
        // continuation and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPayment(null, this);
    }
}
