/*
 * Copies a fixed slice of data into a bit stream, 8 bits per byte, after a 5-bit 31 and a length:
 * one 16-bit length minus 31 above 62 bytes, otherwise 5-bit counts, repeated before byte 31 if
 * the slice reaches it.
 */
package unnamed;

public final class ByteRangeWriter extends ChainedHandler {
    public final short length;
    public final short start;

    public ByteRangeWriter(ChainedHandler next, int start, int length) {
        super(next);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void handle(BitOutput output, byte[] data) {
        for (int i = 0, length = this.length; i < length;) {
            // a marker and length field precede the first byte, and byte 31 again for runs of up to 62 bytes
            if (i == 0 || (i == 31 && length <= 62)) {
                output.writeBits(31, 5);
                if (length > 62) {
                    output.writeBits(length - 31, 16);
                } else {
                    if (i == 0)
                        output.writeBits(Math.min(length, 31), 5);
                    else
                        output.writeBits(length - 31, 5);
                }
            }
            // Example: start 4, length 40 gives 31, 31, data[4..34], then 31, 9, data[35..43].
            output.writeBits(data[start + i++], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
