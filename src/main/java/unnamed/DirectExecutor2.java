/*
 * An enum singleton executor that runs each task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor2 implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
