/*
 * Declares a single read call over a byte buffer slice, returning int.
 */
package unnamed;

public interface DataReader {
    int read(byte[] buffer, int offset, int length);
}
