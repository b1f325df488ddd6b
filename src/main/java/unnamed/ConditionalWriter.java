/*
 * Writes strings into the StringOutput held as the inherited payload, calling append or write
 * according to the flag fixed at construction.
 */
package unnamed;

public final class ConditionalWriter extends VariantHolder {
    public final boolean append;

    public ConditionalWriter(StringOutput output, boolean z) {
        super(output, 5);
        this.append = z;
    }

    @Override
    public final void writeString(String str) {
        if (str != null) {
            StringOutput output = (StringOutput) this.payload;
            if (this.append) {
                output.append(str);
            } else {
                output.write(str);
            }
        } else {
            // A null string raises NullPointerException, because throw null throws one.
            throw null;
        }
    }
}
