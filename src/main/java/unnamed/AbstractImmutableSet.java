/*
 * Base set whose size() is final and forwards to computeSize(), so a subclass supplies its element
 * count only through that method.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractSet implements Set, DisposableHolder {
    public AbstractImmutableSet() {
    }

    public AbstractImmutableSet(int i) {
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
