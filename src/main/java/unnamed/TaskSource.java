/*
 * Returns Play services Task results for getId and update requests.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task getId();

    Task requestUpdate(boolean arg1);
}
