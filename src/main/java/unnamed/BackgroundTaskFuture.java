/*
 * Wraps a BackgroundWorker in a FutureTask and, once the work finishes, passes its outcome to the
 * owning BackgroundTask unless that task's cancelled flag is set.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTaskFuture extends FutureTask {
    public final BackgroundTask callback;

    public BackgroundTaskFuture(BackgroundTask callback, BackgroundWorker worker) {
        super(worker);
        this.callback = callback;
    }

    @Override
    public final void done() {
        BackgroundTask task = this.callback;
        AtomicBoolean isCancelled = task.cancelled;
        try {
            // done() runs only after the future has completed, so get() returns at once or
            // rethrows the worker's failure or the cancellation.
            Object localResult = get();
            if (!isCancelled.get()) {
                task.postResult(localResult);
            }
        } catch (InterruptedException e) {
            io.sentry.android.core.SentryLogcatAdapter.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // The worker's own cause is reported, not the wrapping ExecutionException.
            hg5.fail("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled future still posts null, unless the task itself was marked cancelled.
            if (!isCancelled.get()) {
                task.postResult(null);
            }
        } catch (Throwable t) {
            hg5.fail("An error occurred while executing doInBackground()", t);
        }
    }
}
