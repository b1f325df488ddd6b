/*
 * Narrows the inherited digit parser so that a successful parse must end exactly maxParsedDigits
 * characters after the start, plus one for a leading sign when signed is set.
 */
package unnamed;

public final class SignAwareParser extends PaddedField {
    public SignAwareParser(d62 dateTimeFieldType, int maxParsedDigits, boolean subtractFromDigits, int minParsedDigits) {
        super(dateTimeFieldType, maxParsedDigits, subtractFromDigits, minParsedDigits);
    }

    @Override
    public final int parse(y62 bucket, CharSequence charSequence, int i) {
        int parse = super.parse(bucket, charSequence, i);
        if (parse < 0) {
            return parse;
        }
        int i2 = maxParsedDigits + i;
        if (parse == i2) {
            return parse;
        }
        if (signed) {
            char charAt = charSequence.charAt(i);
            if (charAt == '-' || charAt == '+') {
                i2++;
            }
        }
        if (parse > i2) {
            return ~(i2 + 1);
        }
        // With maxParsedDigits 2 from position 0, an inherited end of 3 after a leading plus sign
        // passes, while an end of 1 returns ~1, which is -2.
        if (parse < i2) {
            return ~parse;
        }
        return parse;
    }
}
