/*
 * Prints one date-time field with a fixed pad width, either from an instant and chronology or from
 * a partial. If the value can't be read, it writes replacement characters of the same width, so
 * the output keeps its length.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public class PaddedField extends m62 {

    /**
     * Width used both for padding the value and for the fallback characters.
     */
    public final int padWidth;

    public PaddedField(d62 fieldType, int maxDigits, boolean isSigned, int padWidth) {
        super(fieldType, maxDigits, isSigned);
        this.padWidth = padWidth;
    }

    @Override
    public final void c(Appendable appendable, long millis, zh5 chron, int millisOfDay, h72 displayZone, Locale locale) throws IOException {
        int padFields = this.padWidth;
        try {
            // Any RuntimeException from looking up or reading the field triggers the fallback
            // below.
            int value = v.a(chron).c(millis);
            c14.a(appendable, value, padFields);
        } catch (RuntimeException ex) {
            MultiRoleHolderLibraryRoles.appendReplacementChars(appendable, padFields);
        }
    }

    @Override
    public final void e(StringBuilder buf, l36 partial, Locale locale) throws IOException {
        int padFields = this.padWidth;
        d62 fieldType = this.v;
        // A partial that lacks this field also gets the fallback, so nothing is read from it.
        if (partial.c(fieldType)) {
            try {
                int value = partial.a(fieldType);
                c14.a(buf, value, padFields);
            } catch (RuntimeException ex) {
                MultiRoleHolderLibraryRoles.appendReplacementChars(buf, padFields);
            }
        } else {
            MultiRoleHolderLibraryRoles.appendReplacementChars(buf, padFields);
        }
    }

    @Override
    public final int f() {
        return T;
    }
}
