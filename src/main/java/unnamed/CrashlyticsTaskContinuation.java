/*
 * Google Play services Task continuation that, once the preceding task finishes, passes the stored
 * Callable and that task to one of four CrashlyticsWorker static helpers chosen by mode.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsTaskContinuation implements Continuation {
    public final int mode;
    public final Callable callable;

    public CrashlyticsTaskContinuation(Callable callable, int mode) {
        this.mode = mode;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) {
        // Mode 0 calls b, 1 calls h, 2 calls a, and any other value, negative ones too, calls g;
        // the helper's return value becomes this continuation's result.
        switch (this.mode) {
            case 0:
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.h(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.g(this.callable, task);
        }
    }
}
