/*
 * An Ordering that forwards compare, hashCode and toString to a single wrapped BaseComparator.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final BaseComparator comparator;

    public ComparatorWrapper(BaseComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            // Two wrappers are equal only when both hold the very same comparator object, which
            // also gives them the same hashCode.
            return this.comparator == ((ComparatorWrapper) obj).comparator;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
