/*
 * Keeps a reusable six-char escape buffer and copied lookup tables, joins UTF-16 surrogate pairs
 * and rejects illegal chars.
 */
package unnamed;

public final class CharEscaper {
    public final char[] _qbuf = new char[6];
    public qra _textBuffer;
    public lr0 _outputTail;

    public static final char[] HEX_CHARS = (char[]) JsonEscapes.HEX_DIGITS.clone();
    public static final byte[] BYTE_ESCAPES = (byte[]) JsonEscapes.ASCII_BYTES.clone();

    /**
     * Prefills a backslash and two zeros; slots 1, 4 and 5 are left for each escape.
     */
    public CharEscaper() {
        char[] buf = this._qbuf;
        buf[0] = '\\';
        buf[2] = '0';
        buf[3] = '0';
    }

    /**
     * Example: hi 55357 and lo 56832 give (61 << 10) + 65536 + 512 = 128512.
     */
    public static int toCodePoint(int hi, int lo) {
        if (lo >= 56320 && lo <= 57343) {
            return ((hi - 55296) << 10) + 65536 + (lo - 56320);
        }
        Failures.fail("Broken surrogate pair: first char 0x", Integer.toHexString(hi), ", second 0x",
            Integer.toHexString(lo), "; illegal combination");
        return 0;
    }

    public static void throwIllegalChar(int code) {
        throw new IllegalArgumentException(pdb.b(code));
    }
}
