/*
 * Memoizes a Guava Supplier by calling the delegate at most once. After the first successful get,
 * delegate is replaced by the EMPTY_MARKER sentinel and later calls return the cached value
 * without locking.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public static final ConfigSupplier EMPTY_MARKER = new ConfigSupplier(3);
    public Object value;
    public final Object lock = new Object();
    /**
     * Volatile so that a thread seeing the sentinel also sees value, which is written before it.
     */
    public volatile Supplier delegate;

    public MemoizingSupplier(Supplier supplier) {
        supplier.getClass();
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        Supplier current = this.delegate;
        ConfigSupplier configSupplier = EMPTY_MARKER;
        if (current != configSupplier) {
            synchronized (this.lock) {
                // Rechecked under the lock so that two racing first calls still invoke the
                // delegate only once.
                if (this.delegate != configSupplier) {
                    // If this throws, delegate stays unchanged and the next call tries again.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = configSupplier;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj = this.delegate;
        if (obj == EMPTY_MARKER) {
            obj = "<supplier that returned " + this.value + ">";
        }
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
