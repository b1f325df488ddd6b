/*
 * Carries a sorted set's comparator and elements through serialization; readResolve rebuilds the
 * set by adding the elements to a SortedSetBuilder with that comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SortedSetSerializedForm implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator comparator;
    public final Object[] elements;

    public SortedSetSerializedForm(Comparator comparator, Object[] elements) {
        this.comparator = comparator;
        this.elements = elements;
    }

    public Object readResolve() {
        SortedSetBuilder builder = new SortedSetBuilder(this.comparator);
        builder.addAll(this.elements);
        return builder.build();
    }
}
