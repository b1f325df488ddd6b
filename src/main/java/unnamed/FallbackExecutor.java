package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor
        implements Executor {
    public final Executor delegate;
    public final AbstractBaseRequest future;

    public FallbackExecutor(Executor executor, AbstractBaseRequest abstractBaseRequest) {
        this.delegate = executor;
        this.future = abstractBaseRequest;
    }

    /**
     * A rejected task is not run; the rejection fails the future instead of reaching the caller.
     */
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException rejectedExecutionException) {
            this.future.setException(rejectedExecutionException);
        }
    }
}
