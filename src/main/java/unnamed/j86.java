/*
 * Growable long buffer: build returns a copy trimmed to length, and size reports length.
 */
package unnamed;

import java.util.Arrays;

public final class j86 extends LongArrayBase {

    public long[] buffer;
    public int length = 0;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] current;
        int doubled;
        // Grows to at least twice the current size
        if (this.buffer.length < requiredCapacity) {
            doubled = this.buffer.length * 2;
            current = this.buffer;
            // Takes the larger of the request and double the current size: length 4 needing 5
            // grows to 8, while needing 11 grows to 11.
            if (requiredCapacity < doubled) {
                requiredCapacity = doubled;
            }
            this.buffer = Arrays.copyOf(current, requiredCapacity);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
