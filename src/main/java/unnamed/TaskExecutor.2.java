package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor subtype that adds no members of its own.
 */
public interface TaskExecutor extends Executor {
}
