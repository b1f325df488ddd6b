/*
 * Job whose handleJobException always returns false, so it handles no exception itself.
 */
package unnamed;

public final class NoRetryPolicy extends BaseJob {
    public NoRetryPolicy(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        return false;
    }
}
