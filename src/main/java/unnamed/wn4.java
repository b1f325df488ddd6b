/*
 * Reads a body of known length from a delegate source without ever reading past the declared byte
 * count. bytesRemaining counts down on each read. Reaching zero calls complete(true), while an
 * early end of stream aborts and raises ProtocolException. Closing before the end tries to discard
 * the rest and falls back to abort.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class wn4 extends BodySource {
    public final ComponentBuilder source;
    public long bytesRemaining;

    public wn4(ComponentBuilder delegate, long bytesRemaining) {
        super(delegate);
        source = delegate;
        this.bytesRemaining = bytesRemaining;
        // An empty body completes at once, so read returns -1 without touching the delegate.
        if (bytesRemaining == 0) {
            complete(true);
        }
    }

    @Override
    public final long read(Buffer2 buffer, long byteCount) {
        try {
            if (byteCount >= 0) {
                if (!closed) {
                    long remaining = bytesRemaining;
                    if (remaining == 0) {
                        return -1;
                    }
                    // Requests are capped at the remaining count: with 10 bytes left and byteCount
                    // 8192, at most 10 bytes are requested.
                    long count = ((do8) source.exposedInterfaces).read(buffer, Math.min(remaining, byteCount));
                    if (count != -1) {
                        bytesRemaining -= count;

                        if (bytesRemaining == 0) {
                            complete(true);
                        }
                        return count;
                    }
                    abort();
                    throw new ProtocolException("unexpected end of stream");
                }
                Checks.failState("closed");
                return 0L;
            } else {
                Checks.failArgument(HashHelper2.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as ProtocolException pass through unwrapped even though read
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void close() {
        if (closed) return;
        if (bytesRemaining != 0) {
            boolean discarded;
            try {
                // Keeps the IOException handler valid for the compiler.
                if (false) {
                    throw (IOException) null;
                }
                // If discard returns false or throws IOException, abort() runs before the source
                // is marked closed.
                discarded = onb.discard(this, 100);
            } catch (IOException e) {
                discarded = false;
            }
            if (!discarded) abort();
        }
        closed = true;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
