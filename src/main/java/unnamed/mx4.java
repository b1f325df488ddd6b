/*
 * Inflates compressed bytes from a PeekableSource into a caller's Buffer2 using a
 * java.util.zip.Inflater. a1 hands the inflater input through refillInput, inflates into the
 * buffer's writable segment, then skips in the source exactly what the inflater consumed, keeping
 * source and inflater in step. It returns the count inflated, or -1 once the inflater is finished
 * or needs a dictionary; close ends the inflater and closes the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class mx4 implements h3a {
    public final PeekableSource source;
    public final Inflater inflater;
    /**
     * Bytes handed to the inflater by the latest refillInput that have not yet been skipped in the
     * source.
     */
    public int remainingInput;
    public boolean closed;

    public mx4(UpstreamSource upstream, Inflater inflater) {
        this(new PeekableSource(upstream), inflater);
    }

    public mx4(PeekableSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long a1(Buffer2 buffer, long j) {
        try {
            // getClass() works as a null check: a null buffer throws NullPointerException.
            buffer.getClass();
            if (j < 0) {
                CoroutineErrors.illegalArgument(HashHelper2.concat(j, "byteCount < 0: "));
                return 0L;
            }
            if (closed) {
                CoroutineErrors.illegalState("closed");
                return 0L;
            }
            while (true) {
                long bytesRead = 0;
                if (j != 0) {
                    try {
                        BufferSegment segment = buffer.writableSegment(1);
                        // Fills at most up to the segment's 8192-byte capacity: limit 8000 and j
                        // 1000 give 192.
                        int toRead = (int) Math.min(j, 8192 - segment.limit);
                        refillInput();
                        int inflated = this.inflater.inflate(segment.data, segment.limit, toRead);
                        int i = this.remainingInput;
                        if (i != 0) {
                            // Skip the input bytes the inflater has consumed.
                            int consumed = i - this.inflater.getRemaining();
                            this.remainingInput -= consumed;
                            this.source.skip(consumed);
                        }
                        if (inflated > 0) {
                            segment.limit += inflated;
                            buffer.size += inflated;
                            bytesRead = inflated;
                        } else if (segment.pos == segment.limit) {
                            buffer.head = segment.pop();
                            im9.a(segment);
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    bytesRead = 0;
                }
                if (bytesRead > 0) {
                    return bytesRead;
                }
                // With no output, a finished or dictionary-needing inflater ends the stream with
                // -1; otherwise an exhausted source means truncated data, and if the source still
                // has bytes the loop tries again.
                if (!this.inflater.finished() && !this.inflater.needsDictionary()) {
                    if (this.source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                } else {
                    return -1L;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the body, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void refillInput() {
        Inflater inflater = this.inflater;
        // Input is set only after the inflater has used up the previous batch; the head segment is
        // lent without consuming it, and only the skip in a1 advances the source.
        if (inflater.needsInput()) {
            PeekableSource peekableSource = this.source;
            // The inflater is then left without input, so a1 throws EOFException unless the
            // inflater has finished.
            if (peekableSource.exhausted()) {
                return;
            }
            BufferSegment bufferSegment = peekableSource.buffer.head;
            bufferSegment.getClass();
            int i = bufferSegment.limit;
            int i2 = bufferSegment.pos;
            int i3 = i - i2;
            this.remainingInput = i3;
            inflater.setInput(bufferSegment.data, i2, i3);
        }
    }

    @Override
    public final uya n() {
        return this.source.upstream.n();
    }

    @Override
    public final void close() {
        // A second close does nothing, so the inflater is ended and the source closed only once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at run time, so the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
