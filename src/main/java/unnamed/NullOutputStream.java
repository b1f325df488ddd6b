/*
 * Discards every byte written. The array overloads still call b.getClass(), so a null array raises
 * NullPointerException. The ranged overload also passes off, off + len and b.length to jcb.r.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public void write(byte[] b) {
        b.getClass();
    }

    @Override
    public void write(byte[] b, int off, int len) {
        b.getClass();
        jcb.r(off, len + off, b.length);
    }

    @Override
    public void write(int b) {
    }

    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
