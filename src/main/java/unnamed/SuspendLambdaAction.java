/*
 * Suspend lambda that shows a fixed action name as a message through a TextAndIndexListener.
 * invoke builds a fresh copy bound to the caller's continuation through create and runs its body
 * at once. The body first rethrows a failed resume value and then calls showMessage. Variant 0 and
 * every other variant take identical steps; the variant is only carried into each copy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class SuspendLambdaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final String $actionName;
    public final TextAndIndexListener this$0;

    public SuspendLambdaAction(TextAndIndexListener sessionComposer, String str, Continuation coroutineContinuation, int i) {
        super(2, coroutineContinuation);
        this.variant = i;
        this.this$0 = sessionComposer;
        this.$actionName = str;
    }

    /**
     * Each call returns a new instance with the same listener and name; any variant other than 0
     * becomes 1 in the copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        switch (this.variant) {
            case 0:
                return new SuspendLambdaAction(this.this$0, this.$actionName, coroutineContinuation, 0);
            default:
                return new SuspendLambdaAction(this.this$0, this.$actionName, coroutineContinuation, 1);
        }
    }

    /**
     * The scope argument is only cast. The body runs synchronously and its return value is
     * dropped, so invoke returns Unit unless the body throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope receiver = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((SuspendLambdaAction) create(receiver, coroutineContinuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendLambdaAction) create(receiver, coroutineContinuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$actionName;
        TextAndIndexListener textAndIndexListener = this.this$0;
        switch (this.variant) {
            case 0:
                // A failed resume value is thrown here, so showMessage runs only after a
                // successful resume.
                ResultKt.throwOnFailure(obj);
                textAndIndexListener.showMessage(str);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                textAndIndexListener.showMessage(str);
                return unit;
        }
    }
}
