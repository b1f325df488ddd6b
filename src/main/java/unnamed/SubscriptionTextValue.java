/*
 * Immutable set of four display strings for a subscription offer: secondary line, monthly
 * breakdown, savings and discount. Equality and hashing cover all four fields, and toString lists
 * them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTextValue {
    public final String secondaryText;
    public final String valueMonthBreakdownText;
    public final String valueSavingText;
    public final String discountText;

    public SubscriptionTextValue(String secondaryText, String valueMonthBreakdownText, String valueSavingText, String discountText) {
        this.secondaryText = secondaryText;
        this.valueMonthBreakdownText = valueMonthBreakdownText;
        this.valueSavingText = valueSavingText;
        this.discountText = discountText;
    }

    /**
     * Null-safe comparison of the four strings in order, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof SubscriptionTextValue)) {
            return false;
        } else {
            SubscriptionTextValue other = (SubscriptionTextValue) var1;
            if (!Intrinsics.areEqual(this.secondaryText, other.secondaryText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueMonthBreakdownText, other.valueMonthBreakdownText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueSavingText, other.valueSavingText)) {
                return false;
            } else return Intrinsics.areEqual(this.discountText, other.discountText);
        }
    }

    /**
     * secondaryText and discountText are dereferenced directly, so both must be non-null before
     * the object is hashed; the two middle strings go through a helper with multiplier 31, and
     * discountText's hash is added last, unmultiplied.
     */
    @Override
    public final int hashCode() {
        int hash = StringUtils.hashString(StringUtils.hashString(this.secondaryText.hashCode() * 31, 31,
                this.valueMonthBreakdownText), 31, this.valueSavingText);
        return this.discountText.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.build(AnalyticsLogger.builder("SubscriptionTextValue(secondaryText=", this.secondaryText,
                ", valueMonthBreakdownText=", this.valueMonthBreakdownText, ", valueSavingText="), this.valueSavingText,
                ", discountText=", this.discountText, ")");
    }
}
