/*
 * Marker interface that adds no members to java.util.concurrent.Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
