/*
 * Keeps the suspended state of RequestSender.sendRequests: two lists, the last result and a label.
 * On resumption it stores the result, sets the top bit of label and calls sendRequests again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class ListStateMachine extends ContinuationImpl {
    public ArrayList L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final RequestSender this$0;

    public ListStateMachine(RequestSender requestSender, Continuation continuation) {
        super(continuation);
        this.this$0 = requestSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.sendRequests(null, this);
    }
}
