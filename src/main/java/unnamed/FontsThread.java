/*
 * Named worker thread that drops to Android background priority before running its task.
 */
package unnamed;

public final class FontsThread extends Thread {
    public final int priority;

    public FontsThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final void run() {
        // Set inside run because setThreadPriority applies to the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
