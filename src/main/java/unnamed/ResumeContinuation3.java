/*
 * Holds suspended state for ApiRepository.call, which is re-entered with null arguments and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * owner.call 挂起时的续体，恢复时保存结果并重新进入 owner.call
 **/
public final class ResumeContinuation3 extends ContinuationImpl {
    public int index;
    public Object result;
    public final ApiRepository owner;

    public ResumeContinuation3(ApiRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps index's lower bits intact.
        index |= Integer.MIN_VALUE;
        return owner.call(null, null, this);
    }
}
