/*
 * Encodes a string's bytes as standard padded Base64. It reads three bytes per step and writes
 * four characters, drawing them from an alphabet that the static initializer builds once, together
 * with a 128-entry reverse table.
 */
package unnamed;

public abstract class Base64Codec {
	public static final char[] ALPHABET = new char[64];
	public static final byte[] DECODE_TABLE;

	public static String encode(String value) {
		// getBytes() uses the platform default charset, so the same non-ASCII text may encode
		// differently on different devices.
		byte[] bytes = value.getBytes();
		int length = bytes.length;
		// Number of output characters that carry data; the rest is '=' padding.
		int dataLength = (length * 4 + 2) / 3;
		// Example: "ab" gives 2 bytes, dataLength (8 + 2) / 3 = 3 and an array of 4, so the last
		// slot becomes '=' and the result is "YWI=". An empty string gives an empty array and
		// returns "".
		char[] out = new char[(length + 2) / 3 * 4];
		int outIndex = 0;
		int next;
		for (int index = 0; index < length; index = next) {
			int secondIndex = index + 1;
			byte first = bytes[index];
			int firstByte = first & 0xff;
			int secondByte;
			// Bytes past the end are read as zero; the '=' checks below keep those zeros from
			// appearing as data characters.
			if (secondIndex < length) {
				index += 2;
				secondByte = bytes[secondIndex] & 0xff;
			} else {
				index = secondIndex;
				secondByte = 0;
			}
			int thirdByte;
			if (index < length) {
				next = index + 1;
				thirdByte = bytes[index] & 0xff;
			} else {
				next = index;
				thirdByte = 0;
			}
			int sextet1 = firstByte >>> 2;
			int sextet2 = (first & 3) << 4 | secondByte >>> 4;
			int sextet3 = (secondByte & 0xf) << 2 | thirdByte >>> 6;
			int sextet4 = thirdByte & 0x3f;
			char[] alphabet = ALPHABET;
			out[outIndex] = alphabet[sextet1];
			out[outIndex + 1] = alphabet[sextet2];
			out[outIndex + 2] = outIndex + 2 < dataLength ? alphabet[sextet3] : '=';
			out[outIndex + 3] = outIndex + 3 < dataLength ? alphabet[sextet4] : '=';
			outIndex += 4;
		}
		return new String(out);
	}

	static {
		int index = 0;
		int c = 65;

		int position;
		// Fills A-Z, then a-z, then 0-9, followed by '+' and '/', giving alphabet indices 0 to 63.
		for(position = 0; c <= 90; ++c) {
			ALPHABET[position] = (char)c;
			++position;
		}

		for(c = 97; c <= 122; ++c) {
			ALPHABET[position] = (char)c;
			++position;
		}

		for(c = 48; c <= 57; ++c) {
			ALPHABET[position] = (char)c;
			++position;
		}

		char[] alphabet = ALPHABET;
		alphabet[position] = '+';
		alphabet[position + 1] = '/';
		DECODE_TABLE = new byte[128];
		int i = 0;

		while(true) {
			byte[] table = DECODE_TABLE;
			if (i >= table.length) {
				break;
			}

			// Every ASCII code starts at -1, so characters outside the alphabet still map to -1
			// after the loop below.
			table[i] = -1;
			++i;
		}

		for (; index < 64; index++) {
			DECODE_TABLE[ALPHABET[index]] = (byte)index;
		}
	}
}
