package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A {@link ByteArrayOutputStream} that hands out its internal buffer without copying it.
 */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream() {}

    public ExposedByteArrayStream(int size){ super(size); }

    /**
     * The array may be longer than size(); only the first size() bytes hold written data.
     */
    public byte[] getBuffer() {
        return buf;
    }

    public byte[] getBytes() {
        return buf;
    }
}
