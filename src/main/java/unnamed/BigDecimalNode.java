/*
 * JSON tree node that wraps an arbitrary-precision decimal. Each numeric accessor converts the
 * held BigDecimal, the node reports itself as a floating-point number token, and serialize hands
 * the exact value to the generator. Equality ignores scale, and hashing is kept consistent with
 * that.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class BigDecimalNode extends NumericValueNode {
    /**
     * Shared node for the value zero.
     */
    public static final BigDecimalNode ZERO = new BigDecimalNode(BigDecimal.ZERO);
    public final BigDecimal value;

    static {
        BigDecimal.valueOf(-2147483648L);
        BigDecimal.valueOf(2147483647L);
        BigDecimal.valueOf(Long.MIN_VALUE);
        BigDecimal.valueOf(Long.MAX_VALUE);
    }

    public BigDecimalNode(BigDecimal bigDecimal) {
        this.value = bigDecimal;
    }

    @Override // unnamed.NumericValueNode
    public final BigInteger bigIntegerValue() {
        // Any fraction is dropped, so 2.9 gives 2.
        return this.value.toBigInteger();
    }

    @Override // unnamed.NumericValueNode
    public final String asText() {
        return this.value.toString();
    }

    @Override // unnamed.NumericValueNode
    public final BigDecimal decimalValue() {
        return this.value;
    }

    @Override // unnamed.NumericValueNode
    public final double doubleValue() {
        return this.value.doubleValue();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof BigDecimalNode) {
            // compareTo ignores scale, so 1.0 and 1.00 count as equal here, although
            // BigDecimal.equals would tell them apart.
            return ((BigDecimalNode) obj).value.compareTo(this.value) == 0;
        }
        return false;
    }

    @Override // unnamed.NumericValueNode
    public final int numberType() {
        return 6;
    }

    @Override // unnamed.NumericValueNode
    public final JsonTokenKind asToken() {
        return JsonTokenKind.VALUE_NUMBER_FLOAT;
    }

    public final int hashCode() {
        // Hashes the double view so that values differing only in scale, such as 1.0 and 1.00,
        // hash alike as equals requires; distinct values very close together can collide.
        return Double.valueOf(this.value.doubleValue()).hashCode();
    }

    @Override // unnamed.NumericValueNode
    public final int intValue() {
        // Narrowing follows BigDecimal rules: the fraction is dropped and high-order bits are lost
        // on overflow.
        return this.value.intValue();
    }

    @Override // unnamed.NumericValueNode
    public final long longValue() {
        return this.value.longValue();
    }

    @Override // unnamed.NumericValueNode
    public final Number numberValue() {
        return this.value;
    }

    @Override // unnamed.NumericValueNode
    public final void serialize(JsonGenerator jsonGenerator, RequestSpec requestSpec) {
        jsonGenerator.writeNumber(this.value);
    }
}
