/*
 * Declares a handle that accepts a TaskCallback and can be cancelled or removed.
 */
package unnamed;

public interface TaskHandle {

    interface Listener {
    }

    void attachListener(TaskCallback callback);

    void cancel();

    void remove();
}
