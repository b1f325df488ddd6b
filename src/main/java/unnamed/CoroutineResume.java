package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class CoroutineResume extends Continuation3 {
    public Object result;
    public int label;
    public final Channel owner;

    public CoroutineResume(Channel abstractChannel, Continuation3 continuation) {
        super(continuation);
        this.owner = abstractChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objReceive = Channel.receive(this.owner, this);
        // The suspension marker passes through unchanged; any other received value is wrapped in
        // Success.
        return objReceive == CoroutineSingletons.COROUTINE_SUSPENDED ? objReceive : new Success(objReceive);
    }
}
