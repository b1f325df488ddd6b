/*
 * Contract for a value readable as bytes, chars or a String.
 */
package unnamed;

public interface ByteSource {
	int readInto(int start, byte[] buffer);

	char[] getChars();

	byte[] toBytes();

	byte[] getRawBytes();

	String getValue();
}
