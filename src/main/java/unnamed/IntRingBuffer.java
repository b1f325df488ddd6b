/*
 * Keeps an int array and three int fields that the methods use in three ways. addLast treats them
 * as a growable ring buffer whose capacity stays a power of two, with mask one less than it.
 * addPositionDistance and collectPrefetchPositions use mask as a count of (position, distance)
 * pairs stored flat in elements. setEntry and maxSize use head, tail and mask as per-index bit
 * sets beside a value table.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class IntRingBuffer implements LayoutPrefetchRegistry {
    public int mask;
    public int[] elements;
    public int tail;
    public int head;

    // kind 2 allocates a ten-slot value table, any other kind an eight-slot ring buffer
    public IntRingBuffer(int kind) {
        switch (kind) {
            case 2:
                elements = new int[10];
                return;
            default:
                mask = 7;
                elements = new int[8];
                return;
        }
    }

    /**
     * Writes at tail and advances it modulo the capacity via mask, growing only when the advanced
     * tail meets head.
     */
    public final void addLast(int value) {
        elements[tail] = value;
        tail = mask & (tail + 1);
        if (tail == head) {
            // buffer is full: double the capacity and unwrap the elements to the front
            int[] oldElements = elements;
            // Example: capacity 8 with head at 3 gives pivot 5. Slots 3..7 move to 0..4 and slots
            // 0..2 move to 5..7, leaving head 0, tail 8 and mask 15 for the new capacity 16.
            int pivot = oldElements.length - head;
            int newCapacity = oldElements.length << 1;
            int[] newElements = new int[newCapacity];
            System.arraycopy(oldElements, head, newElements, 0, pivot);
            System.arraycopy(this.elements, 0, newElements, pivot, head);
            this.elements = newElements;
            head = 0;
            tail = oldElements.length;
            mask = newCapacity - 1;
        }
    }

    @Override
    public final void addPositionDistance(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            Preconditions4.throwIllegalArgument("Layout positions must be non-negative");
            return;
        } else if (pixelDistance < 0) {
            Preconditions4.throwIllegalArgument("Pixel distance must be non-negative");
            return;
        } else {
            // Pair n sits at slots 2n and 2n+1. A null array starts as four slots of -1, and a
            // full one grows to mask*4, twice the used length: two stored pairs in four slots grow
            // to eight.
            int offset = mask * 2;
            int[] array = this.elements;
            if (array == null) {
                array = new int[4];
                Arrays.fill(array, -1);
                this.elements = array;
            } else if (offset >= array.length) {
                int[] grown = new int[mask * 4];
                System.arraycopy(array, 0, grown, 0, array.length);
                array = grown;
                this.elements = array;
            }
            array[offset] = layoutPosition;
            array[offset + 1] = pixelDistance;
            this.mask++;
        }
    }

    public final void collectPrefetchPositions(RecyclerView view, boolean isScrollingForward) {
        // Resetting the count here means the comparison below covers only pairs added during this
        // call.
        mask = 0;
        if (elements != null) {
            Arrays.fill(elements, -1);
        }
        androidx.recyclerview.widget.g layout = view.i0;
        if (view.h0 != null && layout != null && layout.i) {
            if (isScrollingForward) {
                if (!view.W.j()) {
                    layout.j(view.h0.getItemCount(), this);
                }
            } else if (!view.T()) {
                layout.i(head, tail, view.a1, this);
            }
            int count = this.mask;
            if (count > layout.j) {
                layout.j = count;
                layout.k = isScrollingForward;
                view.U.n();
            }
        }
    }

    /**
     * For example, setEntry(7, 0, 100) sets bit 128 in head and makes this return 100; without
     * that bit the result is 65536.
     */
    public final int maxSize() {
        if ((head & 128) != 0) {
            return elements[7];
        }
        return 65536;
    }

    /**
     * Indices at or past the table length are ignored. setEntry(3, 2, 50) sets bit 8 in head and
     * mask, clears it in tail, and stores 50.
     */
    public final void setEntry(int index, int itemType, int size) {

        int[] values = elements;
        if (index >= values.length) {
            return;
        }
        int bit = 1 << index;
        head |= bit;
        if ((itemType & 1) != 0) {
            tail |= bit;
        } else {
            tail &= ~bit;
        }
        if ((itemType & 2) != 0) {
            mask |= bit;
        } else {
            mask &= ~bit;
        }
        values[index] = size;
    }

    /**
     * Leaves elements null and every int field 0; addPositionDistance and collectPrefetchPositions
     * both handle the null array.
     */
    public IntRingBuffer() {}

}
