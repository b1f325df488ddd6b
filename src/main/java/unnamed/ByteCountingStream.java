/*
 * Output stream that throws away everything written to it and only adds up, in a public long
 * counter, how many bytes it was given.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount;

    public ByteCountingStream() {
    }

    @Override
    public final void write(int b) {
        this.byteCount += 1L;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // The last test catches int overflow: offset 1 with length Integer.MAX_VALUE sums to a
        // negative number and is rejected.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += length;
    }
}
