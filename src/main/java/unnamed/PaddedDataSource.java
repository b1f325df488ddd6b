/*
 * Reads an upstream media3 data source in which every blockSize payload bytes are followed by a
 * length byte and that many 16-byte units of metadata. read returns only payload and sends any
 * non-empty metadata to the sink's c0 output. remaining counts the payload bytes left before the
 * next metadata block. q, k and c forward to the upstream source, while a and close throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class PaddedDataSource
implements androidx.media3.datasource.a {
    public final androidx.media3.datasource.a upstream;
    public final int blockSize;
    public final za8 sink;
    public final byte[] oneByteBuffer;
    /**
     * Starts at blockSize, drops by each payload read, and is refilled to blockSize once a
     * metadata block is consumed.
     */
    public int remaining;

    public PaddedDataSource(androidx.media3.datasource.a upstream, int blockSize, za8 sink) {
        Preconditions2.k(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.sink = sink;
        this.oneByteBuffer = new byte[1];
        this.remaining = blockSize;
    }

    /**
     * getClass() throws NullPointerException on a null listener before anything is forwarded.
     */
    public final void q(e3b listener) {
        listener.getClass();
        this.upstream.q(listener);
    }

    public final long a(g42 spec) {
        throw new UnsupportedOperationException();
    }

    public final int read(byte[] data, int offset, int length) {
        int remainingInBlock = this.remaining;
        v32 reader = this.upstream;
        // At a block boundary the metadata is consumed before any more payload is read.
        if (remainingInBlock == 0) {
            int bytesRead;
            byte[] buffer = this.oneByteBuffer;
            int metadataLength = reader.read(buffer, 0, 1);
            // End of stream at the length byte returns -1 and leaves remaining at 0.
            if (metadataLength == -1) {
                return -1;
            }
            // The length byte counts the metadata in units of 16 bytes.
            metadataLength = (buffer[0] & 0xFF) << 4;
            // & 0xFF keeps the byte unsigned: 0x02 gives 32 bytes, 0xFF gives 4080, and 0 skips
            // straight to the counter reset.
            if (metadataLength != 0) {
                buffer = new byte[metadataLength];
                // Loops because the upstream read may return fewer bytes than asked for; end of
                // stream in mid-block returns -1.
                for (int position = 0; metadataLength > 0; metadataLength -= bytesRead) {
                    bytesRead = reader.read(buffer, position, metadataLength);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                }
                // Example: 32 bytes holding 20 non-zero bytes then 12 zeros trim to 20; an
                // all-zero block trims to 0 and is not sent.
                metadataLength = buffer.length;
                // Trailing zero bytes are padding.
                while (metadataLength > 0) {
                    if (buffer[metadataLength - 1] != 0) break;
                    --metadataLength;
                }
                if (metadataLength > 0) {
                    ByteArrayReader metadataReader = new ByteArrayReader(buffer, metadataLength);
                    za8 metadataSink = this.sink;
                    // While d0 is false, a0 is the time; after that, the larger of e0.j(true) and
                    // a0 is used. d0 is set once a block is written.
                    long timeUs = !metadataSink.d0 ? metadataSink.a0 : Math.max(metadataSink.e0.j(true), metadataSink.a0);
                    int size = metadataReader.a();
                    e2b output = metadataSink.c0;
                    output.getClass();
                    output.f(size, metadataReader);
                    output.a(timeUs, 1, size, 0, null);
                    metadataSink.d0 = true;
                }
            }
            this.remaining = this.blockSize;
        }
        // The read is capped at remaining so it never runs into the next metadata block: with 100
        // left and length 4096, at most 100 bytes come back.
        int count = reader.read(data, offset, Math.min(this.remaining, length));
        if (count != -1) {
            // -1 leaves the counter unchanged.
            this.remaining -= count;
        }
        return count;
    }

    public final Map k() {
        return this.upstream.k();
    }

    public final void close() {
        throw new UnsupportedOperationException();
    }

    public final Uri c() {
        return this.upstream.c();
    }
}
