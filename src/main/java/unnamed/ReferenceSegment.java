/*
 * One lock-guarded segment of a ReferenceMap, holding a power-of-two array of hash chains whose
 * entries are weak or soft references to keys. Collected references arrive on the ReferenceQueue
 * held by referenceQueue. expungeStaleEntries drains that queue, rebuilds the chains without the
 * stale entries and, when asked and still over the load-factor threshold, doubles the table. count
 * and table are volatile, so the unlocked check at the start of expungeStaleEntries sees their
 * latest writes.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceSegment extends ReentrantLock {
    public final ReferenceMap owner;
    public volatile int count;
    public int threshold;
    public volatile ReferenceEntry[] table;
    public final int capacity;
    public final TypedHolder3 referenceQueue;

    public ReferenceSegment(ReferenceMap map, int initialCapacity) {
        super();
        this.owner = map;
        int shift = 0;
        this.count = 0;
        this.referenceQueue = new TypedHolder3(map);
        int computedCapacity = 1;
        // Rounds the requested capacity up to a power of two, capped at 2^30: 10 gives 16, 16
        // gives 16, and 0 or 1 gives 1.
        while (computedCapacity < initialCapacity && computedCapacity < 1073741824) {
            computedCapacity <<= 1;
            shift++;
        }

        this.capacity = 1 << shift;
        this.table = new ReferenceEntry[this.capacity];
        // The threshold is capacity times loadFactor, truncated: 16 slots with 0.75 give 12.
        this.threshold = (int)((float)this.capacity * this.owner.loadFactor);
    }

    // Drops entries whose references were collected and, if asked, doubles the table when it is still over the threshold.
    public final void expungeStaleEntries(boolean resize) {
        // Checked before locking: with no stale reference, the method returns early unless a
        // resize is asked for and the count is at or above the threshold.
        boolean overThreshold = this.count > 0 && this.count >= this.threshold;
        ReferenceEntry staleReference = (ReferenceEntry)((ReferenceQueue)this.referenceQueue.primary).poll();
        if (staleReference == null && (!overThreshold || !resize)) {
            return;
        }
        this.lock();
        try {
            int oldCount = this.count;
            Set staleReferenceKeys = Collections.EMPTY_SET;
            if (staleReference != null) {
                HashSet collected = new HashSet<>();
                staleReferenceKeys = collected;
                // Drains the whole queue under the lock into a set, so each chain entry can be
                // tested for membership.
                for (; staleReference != null; staleReference = (ReferenceEntry) ((ReferenceQueue) this.referenceQueue.primary).poll()) {
                    collected.add(staleReference);
                }
            }

            // Each drained reference is subtracted once; the final count is clamped at 0.
            int newCount = oldCount - staleReferenceKeys.size();
            boolean stillOverThreshold = newCount > 0 && newCount >= this.threshold;
            int length = this.table.length;
            boolean grow;
            // The table doubles only when asked, still over the threshold after removals, and
            // below 2^30: 12 live entries with threshold 12 in a 16-slot table give 32 slots.
            if (resize && stillOverThreshold && length < 1073741824) {
                length <<= 1;
                grow = true;
            } else {
                grow = false;
            }

            ReferenceEntry[] newTable;
            if (grow) {
                newTable = new ReferenceEntry[length];
            } else {
                newTable = this.table;
            }

            // When not growing, newTable is the same array. current is read before the slot is
            // cleared, so the old chain is still walked while its live entries are written back.
            for (int iv = 0; iv < this.table.length; iv++) {
                ReferenceEntry current = this.table[iv];
                if (!grow) {
                    newTable[iv] = null;
                }

                for (; current != null; current = current.getNext()) {
                    if (!staleReferenceKeys.contains(current) && current.get() != null) {
                        // Live entries are placed by the new mask: with 32 slots, hash 37 goes to
                        // 37 & 31 = 5.
                        int newIndex = current.getHash() & newTable.length - 1;
                        TypedHolder3 queueHolder = this.referenceQueue;
                        ReferenceKey keyReference = current.get();
                        int hash = current.getHash();
                        ReferenceEntry next = newTable[newIndex];
                        ReferenceQueue queue = (ReferenceQueue) queueHolder.primary;
                        // Each live entry is rebuilt as a new reference on the same queue, soft
                        // when the map's referenceType is 2 and weak otherwise. Pushing onto the
                        // chain head reverses the order within a chain.
                        newTable[newIndex] = ((ReferenceMap) queueHolder.secondary).referenceType == 2
                                ? new SoftReferenceEntry(keyReference, hash, next, queue)
                                : new WeakReferenceEntry(keyReference, hash, next, queue);
                    }
                }
            }

            // The threshold is recomputed only when the table grows.
            if (grow) {
                this.table = newTable;
                this.threshold = (int)((float)newTable.length * this.owner.loadFactor);
            }

            this.count = Math.max(newCount, 0);
        } finally {
            this.unlock();
        }
    }
}
