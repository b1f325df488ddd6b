/*
 * Writes byte, short, int and long values as unsigned decimal text, either straight to the
 * OutputWriter or, when quoted is set, through writeString. Bytes and shorts are masked into an
 * int and ints into a long, while negative longs are converted digit by digit.
 */
package unnamed;

public final class UnsignedJsonWriter extends VariantHolder {
    public final boolean quoted;

    public UnsignedJsonWriter(OutputWriter writer, boolean quoted) {
        super(writer, 5);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte value) {
        if (this.quoted) {
            // Masking with 0xff maps byte -1 to 255 and -128 to 128.
            this.writeString(String.valueOf(value & 0xff));
            return;
        }
        String text = String.valueOf(value & 0xff);
        text.getClass();
        ((OutputWriter) this.writer).write(text);
    }

    @Override
    public final void writeInt(int value) {
        if (this.quoted) {
            // Widening with 0xffffffffL keeps all 32 bits, so int -1 prints as 4294967295.
            this.writeString(Long.toString(value & 0xffffffffL, 10));
            return;
        }
        String text = Long.toString(value & 0xffffffffL, 10);
        text.getClass();
        ((OutputWriter) this.writer).write(text);
    }

    @Override
    public final void writeLong(long value) {
        boolean quoted = this.quoted;
        int start = 63;
        // A zero value skips conversion and keeps "0".
        String text = "0";
        if (quoted) {
            if (value != 0L) {
                if (value > 0L) {
                    text = Long.toString(value, 10);
                } else {
                    // Sign bit set: print the value as an unsigned decimal number
                    char[] digits = new char[64];
                    // An unsigned shift followed by division by 5 gives the unsigned value divided
                    // by 10, and value minus ten times that is the last digit. For -1 (2^64-1) the
                    // quotient is 1844674407370955161 and the last digit is 5. The loop then fills
                    // digits right to left, giving 18446744073709551615.
                    long quotient = (value >>> 1) / 5L;
                    digits[63] = Character.forDigit((int) (value - quotient * 10L), 10);
                    for (; quotient > 0L; quotient /= 10L) {
                        start--;
                        digits[start] = Character.forDigit((int) (quotient % 10L), 10);
                    }
                    text = new String(digits, start, 64 - start);
                }
            }
            this.writeString(text);
            return;
        }
        if (value != 0L) {
            if (value > 0L) {
                text = Long.toString(value, 10);
            } else {
                // Sign bit set: print the value as an unsigned decimal number
                char[] digits = new char[64];
                // Same unsigned conversion as the quoted branch; only the output path differs.
                long quotient = (value >>> 1) / 5L;
                digits[63] = Character.forDigit((int) (value - quotient * 10L), 10);
                for (; quotient > 0L; quotient /= 10L) {
                    start--;
                    digits[start] = Character.forDigit((int) (quotient % 10L), 10);
                }
                text = new String(digits, start, 64 - start);
            }
        }
        text.getClass();
        ((OutputWriter) this.writer).write(text);
    }

    @Override
    public final void writeShort(short value) {
        if (this.quoted) {
            // Masking with 0xffff maps short -1 to 65535.
            this.writeString(String.valueOf(value & 0xffff));
            return;
        }
        String text = String.valueOf(value & 0xffff);
        text.getClass();
        ((OutputWriter) this.writer).write(text);
    }
}
