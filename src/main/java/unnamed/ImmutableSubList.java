/*
 * Read-only window over another AbstractImmutableList, covering parent indexes from fromIndex up
 * to but not including the end index, without moving any elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableSubList extends AbstractImmutableList implements RandomAccess {
    public final AbstractImmutableList list;
    public final int fromIndex;
    public final int size;

    public ImmutableSubList(AbstractImmutableList abstractImmutableList, int i, int i2) {
        super(0);
        this.list = abstractImmutableList;
        this.fromIndex = i;
        // The range is checked against the parent's size before size is set; for a parent of 10
        // elements, (2, 5) gives a view of size 3.
        StateFlowFactory.checkRange(i, i2, abstractImmutableList.getSize());
        this.size = i2 - i;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int i) {
        int i2 = this.size;
        if (i >= 0 && i < i2) {
            // Index 1 in a view starting at parent index 2 reads parent index 3.
            int i3 = this.fromIndex + i;
            return this.list.get(i3);
        }
        ContinuationHelper2.failWithMessage(StringFormatter.concat("index: ", ", size: ", i, i2));
        return null;
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        StateFlowFactory.checkRange(i, i2, this.size);
        AbstractImmutableList abstractImmutableList = this.list;
        int i3 = this.fromIndex;
        // Offsets are translated to the underlying list, so a nested view always points at
        // this.list rather than at this view: subList(1, 2) of a view starting at 2 becomes parent
        // range (3, 4).
        return new ImmutableSubList(abstractImmutableList, i + i3, i3 + i2);
    }
}
