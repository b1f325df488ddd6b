/*
 * Creates threads through the platform default factory and renames each one PlayBillingLibrary-N,
 * with N counting up from 1 across calls.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public PlayBillingThreadFactory(BillingConnection billingConnection) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // getAndIncrement is atomic, so concurrent calls still get distinct numbers: the first
        // thread is PlayBillingLibrary-1 and the second PlayBillingLibrary-2.
        newThread.setName("PlayBillingLibrary-" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
