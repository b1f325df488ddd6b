/*
 * Reads an InputStream to its end into a single byte array. readAllBytes fills a queue of growing
 * chunks, and joinChunks copies them into one array of the exact total length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils
{
    static {
        new NullOutputStream();
    }

    public static byte[] joinChunks(final ArrayDeque arrayDeque, final int n) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] e = (byte[])arrayDeque.remove();
        if (e.length == n) {
            return e;
        }
        int n2 = n - e.length;
        // copyOf sizes the result to n. For example, n = 300 with chunks of 128 and 512 copies 128
        // bytes first, then 172 bytes from the second chunk at offset 128.
        final byte[] copy = Arrays.copyOf(e, n);
        while (n2 > 0) {
            e = (byte[])arrayDeque.remove();
            final int min = Math.min(n2, e.length);
            System.arraycopy(e, 0, copy, n - n2, min);
            n2 -= min;
        }
        return copy;
    }

    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes; later chunks grow to 512, 2048
        // and 8192 and then double.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            final int size = Math.min(chunkSize, 2147483639 - total);
            final byte[] array = new byte[size];
            arrayDeque.add(array);
            int offset = 0;
            while (offset < size) {
                final int read = inputStream.read(array, offset, size - offset);
                if (read == -1) {
                    return joinChunks(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            // grow the next chunk, faster while chunks are small
            chunkSize = IntCasts.saturatedCast((long) chunkSize * (chunkSize < 4096 ? 4 : 2));
        }
        // Once the 2147483639-byte cap is reached, one more byte means the data cannot fit, and
        // OutOfMemoryError is thrown.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(arrayDeque, 2147483639);
    }
}
