/*
 * Growable short buffer where size counts the used elements; toShortArray copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends LongArrayBase {
    public short[] buffer;
    public int size;

    @Override
    public final Object toShortArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows only when too short, to the larger of the request and double the length: length 8
        // asked for 10 becomes 16, for 20 becomes 20.
        if (this.buffer.length < i) {
            int length = this.buffer.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(this.buffer, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
