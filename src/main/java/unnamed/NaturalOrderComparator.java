/*
 * Comparator over Comparable values with two shared instances. Order 0 compares in natural order,
 * and any other order value compares in reverse by swapping the operands. reversed switches
 * between the two shared instances instead of wrapping this comparator.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator(1);
    /**
     * 0 selects natural order; every other value, such as REVERSE_ORDER's 1, selects reverse
     * order.
     */
    public final int order;

    public NaturalOrderComparator(int i) {
        this.order = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // A null operand throws NullPointerException here instead of being ordered.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // Swapping the operands reverses the order; for example, compare(1, 2) returns
                // 2.compareTo(1), a positive value.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
