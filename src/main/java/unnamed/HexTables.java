/*
 * Builds lookup tables at class load for hex encoding and decoding. HEX_DIGIT_PAIRS maps a byte
 * value to its two lower-case hex characters packed into one int. HEX_DECODE_LONGS maps a
 * character code to its digit value, upper or lower case, or to -1 for any character that is not a
 * hex digit.
 */
package unnamed;

public abstract class HexTables {
    public static final int[] HEX_DIGIT_PAIRS;
    public static final long[] HEX_DECODE_LONGS;

    static {
        int[] iArr = new int[256];
        for (int i = 0; i < 256; i++) {
            // The high nibble's character goes in bits 8 to 15 and the low nibble's in bits 0 to
            // 7; for example, 171 packs 'a' above 'b'.
            iArr[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 15);
        }
        HEX_DIGIT_PAIRS = iArr;
        int[] iArr2 = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            iArr2[i2] = ("0123456789ABCDEF".charAt(i2 >> 4) << 8) | "0123456789ABCDEF".charAt(i2 & 15);
        }
        int[] iArr3 = new int[256];
        for (int i3 = 0; i3 < 256; i3++) {
            iArr3[i3] = -1;
        }
        int i4 = 0;
        for (int i5 = 0; i5 < 16; i5++) {
            iArr3["0123456789abcdef".charAt(i5)] = i4;
            i4++;
        }
        int i6 = 0;
        for (int i7 = 0; i7 < 16; i7++) {
            iArr3["0123456789ABCDEF".charAt(i7)] = i6;
            i6++;
        }
        long[] jArr = new long[256];
        for (int i8 = 0; i8 < 256; i8++) {
            jArr[i8] = -1;
        }
        int i9 = 0;
        for (int i10 = 0; i10 < 16; i10++) {
            jArr["0123456789abcdef".charAt(i10)] = i9;
            i9++;
        }
        int i11 = 0;
        for (int i12 = 0; i12 < 16; i12++) {
            jArr["0123456789ABCDEF".charAt(i12)] = i11;
            i11++;
        }
        HEX_DECODE_LONGS = jArr;
    }
}
