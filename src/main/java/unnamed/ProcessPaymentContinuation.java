/*
 * Carries the suspended state of UseCaseHolder.processPayment. invokeSuspend records the resumed
 * value and sets label's sign bit. It then calls processPayment again, passing this continuation
 * and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ProcessPaymentContinuation extends ContinuationImpl {
    public String name;
    public BooleanType2 filter;
    public TextAndIndexListener listener;
    public Object result;
    public int label;
    public final UseCaseHolder owner;

    public ProcessPaymentContinuation(UseCaseHolder useCaseHolder, Continuation continuation) {
        super(continuation);
        this.owner = useCaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPayment(null, this);
    }
}
