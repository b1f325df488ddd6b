/*
 * List with fast random access that adds compaction and an int-indexed copy.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ListExtension<E> extends List<E>, RandomAccess {
    void compact();

    boolean isCompacted();

    ListExtension copyAt(int i);
}
