/*
 * Holds a pool entry softly, so the entry can be reclaimed under memory pressure. The reference is
 * registered with a queue and carries its pool slot plus a link to another reference.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public final class PooledReference extends SoftReference implements PoolEntryReference {
    public final int poolIndex;
    /**
     * Links to another PoolEntryReference, letting references form a chain.
     */
    public final PoolEntryReference owner;

    public PooledReference(PoolEntry entry, int i, PoolEntryReference next, ReferenceQueue referenceQueue) {
        super(entry, referenceQueue);
        this.poolIndex = i;
        this.owner = next;
    }

    @Override // unnamed.PoolEntryReference
    public final int getPoolIndex() {
        return this.poolIndex;
    }

    @Override // unnamed.PoolEntryReference
    public final PoolEntryReference getOwner() {
        return this.owner;
    }

    /**
     * Enqueuing first puts this reference on its registered queue for whoever drains it. Clearing
     * then drops the entry, so get returns null from here on.
     */
    @Override // unnamed.PoolEntryReference
    public final void release() {
        enqueue();
        clear();
    }
}
