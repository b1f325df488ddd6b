/*
 * Runs one queued HTTP call and reports its outcome to a callback holder, using a task name
 * formatted from a value of the call's request. a() executes the call, turns a cancellation into
 * an IOException, and otherwise hands the response to ProxyState.g with the holder's primary. In
 * every case the task ends by passing itself to u on the call's a.T.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;

public final class CallbackRunner extends NamedTask {
    public final HttpCall call;
    public final MultiKindHolderLibraryRoles callback;
    public final boolean flag;

    public CallbackRunner(HttpCall httpCall, MultiKindHolderLibraryRoles multiKindHolder) {
        super("OkHttp %s", new Object[]{httpCall.d.a.d});
        this.call = httpCall;
        this.callback = multiKindHolder;
        this.flag = true;
    }

    @Override
    public final void a() {
        // Becomes true once HttpCall.a has returned, so any later IOException is only logged and
        // does not reach the holder.
        boolean signalled = false;
        MultiKindHolderLibraryRoles multiKindHolder = this.callback;
        try {
            try {
                Response response = HttpCall.a(this.call, this.flag);
                boolean canceled = this.call.c;
                signalled = true;
                if (canceled) {
                    Request request = this.call.d;
                    // A cancelled call reports "Canceled" even though a response was already
                    // returned.
                    multiKindHolder.propagateError(new IOException("Canceled"));
                } else {
                    MultiKindHolderLibraryRoles primary = (MultiKindHolderLibraryRoles) multiKindHolder.primary;
                    try {
                        ProxyState.g((ProxyState) multiKindHolder.secondary, response, primary);
                    } catch (IOException e) {
                        // failures while handling the response are passed on to the wrapped callback
                        primary.propagateError(e);
                    }
                }
            } catch (IOException e) {
                if (signalled) {
                    ConnectionPoolHelper.logger.log(Level.INFO, "Callback failure for " + HttpCall.b(this.call), (Throwable) e);
                } else {
                    Request request2 = this.call.e.j;
                    multiKindHolder.propagateError(e);
                }
            }
        } finally {
            // Runs on success and on any exception, so u always receives this task.
            this.call.a.T.u(this);
        }
    }
}
