/*
 * Adapts one of three byte sources to InputStream, with kind choosing how each call is served.
 * Kind 0 reads straight from an in-memory Buffer2 and never refills it. Kind 1 reads a ByteBuffer
 * from its position to its limit. Other kinds use a do8 whose Buffer2 T is refilled from its
 * upstream v, up to 8192 bytes at a time. For a do8 the U flag marks it closed, so reads report
 * end of stream and available reports 0 after logging "closed".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferSourceInputStream extends InputStream {
    public final int kind;
    // Buffer2 for kind 0, ByteBuffer for kind 1, do8 otherwise
    public final Object source;

    private void noOp() {
    }

    @Override
    public int available() {
        long bufferSize;
        switch (kind) {
            case 0:
                bufferSize = ((Buffer2) source).T;
                break;
            case 1:
                return ((ByteBuffer) source).remaining();
            default:
                do8 segment = (do8) source;
                if (!segment.U) {
                    bufferSize = segment.T.T;
                    break;
                } else {
                    Logger3.k("closed");
                    return 0;
                }
        }
        // The buffered count is a long, so it is capped: 3,000,000,000 buffered bytes report
        // 2,147,483,647.
        return (int) Math.min(bufferSize, Integer.MAX_VALUE);
    }

    @Override
    public void close() throws IOException {
        // Kind 0 holds nothing to release; kind 2 closes the do8, and every other kind falls back
        // to InputStream.close.
        switch (kind) {
            case 0:
                break;
            case 2:
                ((do8) source).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        switch (kind) {
            case 0:
                return ((Buffer2) source).read(bArr, i, i2);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                // Copies at most what remains, e.g. 100 asked with 40 left copies and returns 40.
                int iMin = Math.min(i2, byteBuffer.remaining());
                byteBuffer.get(bArr, i, iMin);
                return iMin;
            default:
                do8 segment = (do8) source;
                Buffer2 buffer = segment.T;
                if (segment.U) {
                    Logger3.k("closed");
                    return -1;
                }
                Util2.c(bArr.length, i, i2);
                // An empty buffer gets one refill try; -1 from upstream ends the stream, otherwise
                // up to the requested count comes from the buffer.
                return (buffer.T != 0 || segment.v.read2(buffer, 8192) != -1) ? buffer.read(bArr, i, i2) : -1;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return ((Buffer2) source) + ".inputStream()";
            case 2:
                return ((do8) source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public long transferTo(OutputStream outputStream) throws IOException {
        switch (kind) {
            case 2: {
                do8 segment = (do8) source;
                Buffer2 buffer = segment.T;
                if (segment.U) {
                    Logger3.k("closed");
                } else {
                    long j2 = 0;
                    while (true) {
                        if (buffer.T != 0 || segment.v.read2(buffer, 8192) != -1) {
                            BufferSegment bufferSegmentH = buffer.v;
                            long j = buffer.T;
                            // The total grows by the whole buffer before writing, as the inner
                            // loop runs until the buffer is empty.
                            j2 += j;
                            Util2.c(j, 0L, j);
                            long j3 = j;
                            // Drain the buffered segments into the stream, recycling each emptied one
                            while (j3 > 0) {
                                // Each write is bounded by the head segment's unread span c - b,
                                // e.g. 10,000 buffered with b = 0 and c = 8192 writes 8192 first.
                                int i2 = (int) Math.min(j3, bufferSegmentH.c - bufferSegmentH.b);
                                outputStream.write(bufferSegmentH.a, bufferSegmentH.b, i2);
                                bufferSegmentH.b += i2;
                                long j4 = ((long) i2);
                                buffer.T -= j4;
                                j3 -= j4;
                                // A fully read head segment is unlinked and the next one becomes
                                // the buffer head before the loop continues.
                                if (bufferSegmentH.b == bufferSegmentH.c) {
                                    BufferSegment bufferSegmentA = bufferSegmentH.a();
                                    buffer.v = bufferSegmentA;
                                    im9.a(bufferSegmentH);
                                    bufferSegmentH = bufferSegmentA;
                                }
                            }
                        } else {
                            return j2;
                        }
                    }
                }
                return 0;
            }

            default:
                return super.transferTo(outputStream);
        }
    }

    public BufferSourceInputStream(ByteBuffer byteBuffer) {
        super();
        kind = 1;
        source = byteBuffer;
    }

    @Override
    public int read() {
        switch (kind) {
            case 0:
                Buffer2 buffer = (Buffer2) source;
                if (buffer.T <= 0) {
                    return -1;
                }
                // Masks to 0-255 so a byte value of -1 is not mistaken for end of stream.
                return buffer.readByte() & 255;
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                if (byteBuffer.hasRemaining()) {
                    return byteBuffer.get() & 255;
                }
                return -1;
            default:
                do8 segment = (do8) source;
                Buffer2 buffer2 = segment.T;
                if (segment.U) {
                    Logger3.k("closed");
                    return -1;
                }
                return (buffer2.T != 0 || segment.v.read2(buffer2, 8192) != -1) ? buffer2.readByte() & 255 : -1;
        }
    }

    /**
     * Each method casts source according to kind, so kind must match the source's runtime type.
     */
    public BufferSourceInputStream(ByteSource2 byteSource2, int i) {
        super();
        kind = i;
        source = byteSource2;
    }
}
