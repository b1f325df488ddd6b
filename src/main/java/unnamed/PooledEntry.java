/*
 * Recycles entry objects from a shared static pool: obtain reuses the last pooled entry when there
 * is one, otherwise allocates a new one, and fills in data and target either way.
 */
package unnamed;

import java.util.ArrayList;

public final class PooledEntry {
    public static final ArrayList pool = new ArrayList<>();
    public Object data;
    public PageFragmentKey target;
    public PooledEntry next;

    public static PooledEntry obtain(PageFragmentKey target, Object obj) {
        ArrayList arrayList = pool;
        // The pool is locked on itself, so two concurrent callers never receive the same entry.
        synchronized (arrayList) {
            int size = arrayList.size();
            if (size > 0) {
                PooledEntry entry = (PooledEntry) arrayList.remove(size - 1);
                entry.data = obj;
                entry.target = target;
                // Clears the link left from earlier use; a fresh entry already has a null next.
                entry.next = null;
                return entry;
            }
        }
        PooledEntry entry2 = new PooledEntry();
        entry2.data = obj;
        entry2.target = target;
        return entry2;
    }
}
