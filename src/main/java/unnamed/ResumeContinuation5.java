package unnamed;

public final class ResumeContinuation5 extends Continuation3 {
    public int label;
    public final MappingCollector this$0;
    public Object result;

    public ResumeContinuation5(MappingCollector mappingCollector, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption before process is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
