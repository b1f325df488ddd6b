/*
 * Handler that takes the supplier's value and starts it: as a CancelSource when type is 0, and as
 * a TaskSource2 for any other type.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ResultCallback3 implements DeferredValue.ResultHandler {
    public final int type;
    public final ExecutorService executor;
    public final ListenerRegistry.ResultListener listener;

    public ResultCallback3(ExecutorService executor, ListenerRegistry.ResultListener listener, int type) {
        this.type = type;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onResult(ValueSupplier2 valueSupplier) {
        int i = this.type;
        if (i == 0) {
            // A value of any other class throws ClassCastException here.
            CancelSource cancelable = (CancelSource) valueSupplier.get();
            cancelable.start();
        } else {
            TaskSource2 task = (TaskSource2) valueSupplier.get();
            task.start();
        }
    }
}
