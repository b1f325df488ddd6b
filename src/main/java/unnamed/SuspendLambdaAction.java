package unnamed;

/**
 * Two-argument coroutine body that hands $actionName to the listener's showMessage. Variants 0 and
 * 1 behave the same; variant is only carried along into copies.
 */
public final class SuspendLambdaAction extends sla implements j64 {
    public final int variant;
    public final String $actionName;
    public final TextAndIndexListener this$0;

    public SuspendLambdaAction(TextAndIndexListener sessionComposer, String str, it1 coroutineContinuation, int i) {
        super(2, coroutineContinuation);
        this.variant = i;
        this.this$0 = sessionComposer;
        this.$actionName = str;
    }

    @Override
    public final it1 b(it1 coroutineContinuation, Object obj) {
        switch (this.variant) {
            case 0:
                String str = this.$actionName;
                return new SuspendLambdaAction(this.this$0, str, coroutineContinuation, 0);
            default:
                String str2 = this.$actionName;
                return new SuspendLambdaAction(this.this$0, str2, coroutineContinuation, 1);
        }
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int i = this.variant;
        peb unit = peb.a;
        qv1 receiver = (qv1) obj;
        it1 coroutineContinuation = (it1) obj2;
        switch (i) {
            case 0:
                ((SuspendLambdaAction) b(coroutineContinuation, receiver)).p(unit);
                return unit;
            default:
                ((SuspendLambdaAction) b(coroutineContinuation, receiver)).p(unit);
                return unit;
        }
    }

    @Override
    public final Object p(Object obj) {
        peb unit = peb.a;
        String str = this.$actionName;
        TextAndIndexListener textAndIndexListener = this.this$0;
        switch (this.variant) {
            case 0:
                tu.W(obj);
                textAndIndexListener.showMessage(str);
                return unit;
            default:
                tu.W(obj);
                textAndIndexListener.showMessage(str);
                return unit;
        }
    }
}
