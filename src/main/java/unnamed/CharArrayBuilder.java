/*
 * Growable char buffer: ensureCapacity enlarges the array to the larger of double its size or the
 * request, and toArray copies only the first length chars. length is never changed here, so
 * callers must keep it in step.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends LongArrayBase {
    public char[] buffer;
    public int length;

    @Override
    public final void ensureCapacity(int i) {
        char[] cArr = this.buffer;
        // Only grows, never shrinks. Example: a 10-char buffer asked for 15 becomes 20, and asked
        // for 25 becomes 25.
        if (cArr.length < i) {
            int length = cArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(cArr, length);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }
}
