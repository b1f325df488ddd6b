/*
 * A v35 that also supplies a Task through getTask and declares cancel.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskSource2 extends v35 {

    Task getTask();

    void cancel();
}
