/*
 * Weak reference to a RefTarget that also acts as an id-bearing node in a singly linked chain of
 * RefEntry items.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakReleasableRef extends WeakReference implements RefEntry {

    public final int id;
    public final RefEntry next;

    public WeakReleasableRef(RefTarget from, int id, RefEntry entry, ReferenceQueue queue) {
        super(from, queue);
        this.id = id;
        this.next = entry;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final RefEntry getNext() {
        return next;
    }

    @Override
    public final void release() {
        // Enqueues first and then clears; enqueue does nothing when no queue was given or the
        // reference is already enqueued.
        super.enqueue();
        super.clear();
    }
}
