/*
 * Derives a bit count and mask from a largest index, and hands iteration to a BitRangeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class BitRangeIterable implements Iterable {
    public final int bitCount;
    public final long mask;

    public BitRangeIterable(int maxIndex) {
        int count = maxIndex + 1;
        this.bitCount = (int) Math.floor(Math.log((double)count) / Math.log((double)2.0F));
        // Subtraction binds before &, so maxIndex 4 gives count 5, bitCount 2 and mask (4 - 1) & 5
        // = 1.
        this.mask = (long)Math.pow(2.0, (double)this.bitCount) - 1L & (long)count;
    }

    @Override
    public Iterator iterator() {
        return new BitRangeIterator(this);
    }
}
