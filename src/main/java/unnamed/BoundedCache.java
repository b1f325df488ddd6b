/*
 * Caps a ConcurrentHashMap by clearing the whole map once its size reaches the limit, rather than
 * evicting single entries. put and putIfAbsent share that check. Only one int is serialized, and
 * readResolve rebuilds an empty cache from it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class BoundedCache implements Serializable {
    private static final long serialVersionUID = 1;
    public final transient ConcurrentHashMap cache;
    public final transient int capacity;
    // Only set when deserialized; readResolve uses it as both initial capacity and limit.
    public transient int capacityMultiplier;

    public BoundedCache(int i, int i2) {
        // Load factor is 0.8 and concurrency level is 4. The first argument is only the initial
        // capacity; the second is the size at which the map is cleared.
        this.cache = new ConcurrentHashMap(i, 0.8f, 4);
        this.capacity = i2;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.capacityMultiplier = objectInputStream.readInt();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeInt(this.capacityMultiplier);
    }

    public final void put(Serializable serializable, Object obj) {
        // The check is double-checked: the test without the lock skips locking in the common case,
        // and the recheck under the lock stops two threads that both saw a full map from both
        // clearing it. Example: with capacity 2 and two entries, the next put clears the map and
        // then inserts, leaving one entry.
        if (this.cache.size() >= this.capacity) {
            synchronized (this) {
                if (this.cache.size() >= this.capacity) {
                    this.cache.clear();
                }
            }
        }
        this.cache.put(serializable, obj);
    }

    public final void putIfAbsent(Object obj, Object obj2) {
        if (this.cache.size() >= this.capacity) {
            synchronized (this) {
                if (this.cache.size() >= this.capacity) {
                    this.cache.clear();
                }
            }
        }
        // Same clear-then-insert rule as put. A key wiped by the clear counts as absent, so its
        // value is stored again.
        this.cache.putIfAbsent(obj, obj2);
    }

    public Object readResolve() {
        return new BoundedCache(this.capacityMultiplier, this.capacityMultiplier);
    }
}
