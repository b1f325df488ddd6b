/*
 * Describes a radix encoding by its alphabet. It derives chunk sizes and a mask from the alphabet
 * length and keeps a reverse table from ASCII code to alphabet index. The two-argument constructor
 * builds that table itself and turns padding off. Instances compare equal by alphabet and padding
 * flag alone; the name serves only toString.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class BaseEncoding {
	public final char[] alphabet;
	public final int bytesPerChunk;
	public final int charsPerChunk;
	public final int bitsPerChar;
	public final int mask;
	public final byte[] decodeTable;
	public final boolean padding;
	public final String name;

	public BaseEncoding(String name, char[] alphabet, byte[] decodeTable, boolean padding) {
		this.name = name;
		alphabet.getClass();
		this.alphabet = alphabet;

		try {
			int length = alphabet.length;
			RoundingMode mode = RoundingMode.UNNECESSARY;
			// The alphabet length must pass log2Exact; an ArithmeticException from it is rethrown
			// as IllegalArgumentException naming the length.
			this.charsPerChunk = CommonUtils.log2Exact(length);
		} catch (ArithmeticException e) {
			throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
		}

		int trailingZeros = Integer.numberOfTrailingZeros(this.charsPerChunk);
		// Subtraction binds before the shift. Example: charsPerChunk 6 has one trailing zero, so
		// bytesPerChunk = 1 << 2 = 4 and bitsPerChar = 6 >> 1 = 3; charsPerChunk 4 gives 2 and 1.
		this.bytesPerChunk = 1 << 3 - trailingZeros;
		this.bitsPerChar = this.charsPerChunk >> trailingZeros;
		// With a power-of-two length, length - 1 has all the low bits set, e.g. 63 for 64
		// characters.
		this.mask = alphabet.length - 1;
		this.decodeTable = decodeTable;
		boolean[] validPadding = new boolean[this.bytesPerChunk];

		for(int i = 0; i < this.bitsPerChar; ++i) {
			RoundingMode mode = RoundingMode.CEILING;
			validPadding[CommonUtils.divideCeiling(i * 8, this.charsPerChunk)] = true;
		}

		this.padding = padding;
	}

	public BaseEncoding(String name, char[] alphabet) {
		this(name, alphabet, buildDecodeTable(alphabet), false);
	}

	// Maps each ASCII character to its index in the alphabet, -1 where absent.
	private static byte[] buildDecodeTable(char[] alphabet) {
		byte[] table = new byte[128];
		Arrays.fill(table, (byte)-1);
		int i = 0;

		for(int length = alphabet.length; i < length; ++i) {
			char c = alphabet[i];
			// A character at or above 128 would fall outside the 128-slot table.
			if (c >= '\u0080') {
				Preconditions4.failArgument(Checks.format("Non-ASCII character: %s", c));
				throw null;
			}

			// A slot that is already set means the character appeared earlier in the alphabet.
			if (table[c] != -1) {
				Preconditions4.failArgument(Checks.format("Duplicate character: %s", c));
				throw null;
			}

			table[c] = (byte)i;
		}

		return table;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof BaseEncoding) {
			BaseEncoding other = (BaseEncoding)o;
			if (this.padding == other.padding && Arrays.equals(this.alphabet, other.alphabet)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are Boolean.hashCode's values for true and false; the hash uses the same
		// two fields as equals.
		return Arrays.hashCode(this.alphabet) + (this.padding ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
