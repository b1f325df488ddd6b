/*
 * Coroutine lambda that enables or disables the RescheduleReceiver component for a context,
 * depending on a boolean argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

public final class RescheduleReceiverLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public RescheduleReceiverLambda(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public boolean enabled;

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        RescheduleReceiverLambda lambda = new RescheduleReceiverLambda(this.context, completion);
        boolean enabled = ((Boolean) p1).booleanValue();
        lambda.enabled = enabled;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs straight through: the fresh instance's invokeSuspend makes the whole change without
        // suspending and returns Unit.
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((RescheduleReceiverLambda) create(Boolean.valueOf(enabled), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the component state is changed.
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        Context context = this.context;

        ComponentStateHelper.setComponentEnabled(context, RescheduleReceiver.class, enabled);
        return Unit.INSTANCE;
    }
}
