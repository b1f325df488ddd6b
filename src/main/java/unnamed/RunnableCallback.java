/*
 * Adapts an Action into a ResultListener5 whose onResult runs the action and ignores the task.
 */
package unnamed;

public final class RunnableCallback implements ResultListener5 {
    public final Action runnable;

    public RunnableCallback(final Action runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResult(final TaskBatch task) {
        runnable.run();
    }
}
