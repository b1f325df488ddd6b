/*
 * Source wrapper that checks a stream yields exactly expectedLength bytes. It counts bytes as they
 * pass through the delegate and throws IOException on a short or long stream. With enforceLimit
 * set, it clamps each read so the delegate is never asked past the limit. Without it, overshoot is
 * found only after the read, and the extra bytes are cut from the sink before the exception.
 */
package unnamed;

import java.io.IOException;

public final class ExactLengthSource extends DelegatingSource {
    public final long expectedLength;
    /**
     * Running total of bytes returned by the delegate; -1 results are never added.
     */
    public long bytesRead;
    public final boolean enforceLimit;

    /**
     * Example with expected 100, 90 read so far and enforceLimit on: a request for 8192 is clamped
     * to 10. If the delegate hits end of stream instead, the count stays 90 and the read throws.
     * Once exactly 100 are read, the next call returns -1 without touching the delegate.
     */
    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();

            // Already over the limit: the delegate is asked for zero bytes, so the check below
            // throws again.
            if (this.bytesRead > this.expectedLength) {
                byteCount = 0L;
            } else if (this.enforceLimit) {
                long remaining = this.expectedLength - this.bytesRead;
                if (remaining == 0L) {
                    return -1L;
                }

                byteCount = Math.min(byteCount, remaining);
            }

            long read = super.delegate.read(sink, byteCount);
            if (read != -1L) {
                this.bytesRead += read;
            }

            long totalRead = this.bytesRead;
            // Fails on end of stream before the expected count, or whenever the total exceeds it.
            if (totalRead < this.expectedLength && read == -1L || totalRead > this.expectedLength) {
                // Example without enforceLimit: 95 already read, the delegate returns 10, the
                // total becomes 105, so the last 5 bytes in sink are dropped before throwing.
                if (read > 0L && totalRead > this.expectedLength) {
                    // Drop the bytes read past the expected length from the sink.
                    long retainedBytes = sink.size - (totalRead - this.expectedLength);
                    Buffer2 excess = new Buffer2();
                    excess.writeAll(sink);
                    sink.write(excess, retainedBytes);
                    excess.clear();
                }

                throw new IOException(StringUtils.stringBuilderOf(this.expectedLength, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }

            return read;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ExactLengthSource(final Source source, final long expectedLength, final boolean enforceLimit) {
        super(source);
        this.expectedLength = expectedLength;
        this.enforceLimit = enforceLimit;
    }
}
