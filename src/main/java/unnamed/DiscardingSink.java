/*
 * Drops all data written: write skips the given byte count in the source buffer, and close and
 * flush do nothing.
 */
package unnamed;

public final class DiscardingSink implements ByteSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout getTimeout() {
        // No timeout applies to this sink.
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        buffer2.getClass();
        buffer2.skip(j);
    }
}
