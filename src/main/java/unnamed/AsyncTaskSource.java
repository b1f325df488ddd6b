/*
 * Named source of a Play services Task that can be asked to refresh.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface AsyncTaskSource
{
    Task getTask();
    String getName();
    void refresh();

    public interface Listener
    {
    }
}
