/*
 * Wraps a Double as a leaf value tied to a PageSource. It reports type 3 and describes itself as
 * "number:" followed by the formatted value. Its ordering, equality and hash are based on the
 * Double, and equality and hash also include the source.
 */
package unnamed;

public final class NumberValue extends LeafValue {
    public final Double value;

    public NumberValue(Double d, PageSource page) {
        super(page);
        this.value = d;
    }

    @Override
    public final PageSource withSource(PageSource page) {
        // Rejects a source that fails the MatrixTransforms check before copying the number.
        Preconditions2.check(MatrixTransforms.isValidSource(page));
        return new NumberValue(this.value, page);
    }

    @Override
    public final String describe(int i) {
        return sourcePrefix(i).concat("number:").concat(Preconditions2.formatDouble(this.value));
    }

    @Override
    public int compareValue(LeafValue other) {
        // Casts other to NumberValue, so comparing with another leaf kind throws
        // ClassCastException. Double.compareTo orders -0.0 before 0.0 and NaN after every other
        // value; a null value throws NullPointerException.
        return this.value.compareTo(((NumberValue) other).value);
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public boolean equals(Object obj) {
        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with compareValue and hashCode.
        if ((obj instanceof NumberValue) && this.value.equals(((NumberValue) obj).value) && this.source.equals(((NumberValue) obj).source)) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode() + this.value.hashCode();
    }
}
