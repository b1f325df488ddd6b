/*
 * Immutable holder of five nullable strings compared by value; equals and hashCode both use all
 * five fields, so equal instances share a hash.
 */
package unnamed;

import java.util.Objects;

public final class ValueQuintet {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    public ValueQuintet(final String firstValue, final String secondValue, final String thirdValue, final String fourthValue, final String fifthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this test accepts only ValueQuintet itself and rejects null.
        if (!(o instanceof ValueQuintet)) {
            return false;
        }
        final ValueQuintet o2 = (ValueQuintet)o;
        // Objects.equals treats two nulls as equal, so fields that are null on both sides match.
        return Objects.equals(this.firstValue, o2.firstValue) && Objects.equals(this.secondValue, o2.secondValue) && Objects.equals(this.thirdValue, o2.thirdValue) && Objects.equals(this.fourthValue, o2.fourthValue) && Objects.equals(this.fifthValue, o2.fifthValue);
    }

    @Override
    public final int hashCode() {
        final String firstValue = this.firstValue;
        // Starts from 17 × 31 = 527, then for each field adds its hash (0 for null) and multiplies
        // by 31, except after the last field. With all five null the result is 527 × 31⁴ =
        // 486,695,567. Larger sums wrap silently on int overflow.
        int result = (527 + (firstValue != null ? firstValue.hashCode() : 0)) * 31;
        final String secondValue = this.secondValue;
        result = (result + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        final String thirdValue = this.thirdValue;
        result = (result + (thirdValue != null ? thirdValue.hashCode() : 0)) * 31;
        final String fourthValue = this.fourthValue;
        result = (result + (fourthValue != null ? fourthValue.hashCode() : 0)) * 31;
        final String fifthValue = this.fifthValue;
        return result + (fifthValue != null ? fifthValue.hashCode() : 0);
    }
}
