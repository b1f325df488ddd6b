/*
 * Declares count, per-index timestamps, and time-based item and index lookups.
 */
package unnamed;

import java.util.List;

public interface PoseDataSource {

    int getCount();

    long getTimestamp(int index);

    List getItems(long time);

    int indexOf(long time);
}
