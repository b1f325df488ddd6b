/*
 * Immutable value holder for the texts, bullets and offers shown on an Iap screen, compared by
 * value. The constructor rejects null for all eight strings, while bullets, activeSubscriptions
 * and subscriptions may be null. equals, hashCode and toString each walk the same eleven fields in
 * field-declaration order rather than constructor order, which keeps equal items hashing alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IapScreenDataItem
{
    public final String iapButton;
    public final String iapButtonTextBelow;
    public final String secondaryText;
    public final String subtitle;
    public final String title;
    public final String valueMonthBreakdownText;
    public final String valueSavingText;
    public final String discountText;
    /**
     * bullets, activeSubscriptions and subscriptions get no null check in the constructor, so code
     * that reads them must allow null; equals, hashCode and toString already do.
     */
    public final BulletTexts bullets;
    public final PriceInfo activeSubscriptions;
    public final OfferPair subscriptions;

    public IapScreenDataItem(final String title, final String subtitle, final BulletTexts bullets, final String iapButton, final String iapButtonTextBelow, final PriceInfo activeSubscriptions, final OfferPair subscriptions, final String secondaryText, final String valueMonthBreakdownText, final String valueSavingText, final String discountText) {
        // Each check throws on a null argument and names the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(iapButton, "iapButton");
        Intrinsics.checkNotNullParameter(iapButtonTextBelow, "iapButtonTextBelow");
        Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
        Intrinsics.checkNotNullParameter(valueMonthBreakdownText, "valueMonthBreakdownText");
        Intrinsics.checkNotNullParameter(valueSavingText, "valueSavingText");
        Intrinsics.checkNotNullParameter(discountText, "discountText");
        this.title = title;
        this.subtitle = subtitle;
        this.bullets = bullets;
        this.iapButton = iapButton;
        this.iapButtonTextBelow = iapButtonTextBelow;
        this.activeSubscriptions = activeSubscriptions;
        this.subscriptions = subscriptions;
        this.secondaryText = secondaryText;
        this.valueMonthBreakdownText = valueMonthBreakdownText;
        this.valueSavingText = valueSavingText;
        this.discountText = discountText;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IapScreenDataItem)) {
            return false;
        }
        IapScreenDataItem that = (IapScreenDataItem) o;
        // Anything that is not an IapScreenDataItem, including null, was already rejected above.
        // areEqual then compares field by field and counts two nulls as equal, so a null bullets
        // on both sides still matches.
        return Intrinsics.areEqual(this.iapButton, that.iapButton)
                && Intrinsics.areEqual(this.iapButtonTextBelow, that.iapButtonTextBelow)
                && Intrinsics.areEqual(this.secondaryText, that.secondaryText)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.valueMonthBreakdownText, that.valueMonthBreakdownText)
                && Intrinsics.areEqual(this.valueSavingText, that.valueSavingText)
                && Intrinsics.areEqual(this.discountText, that.discountText)
                && Intrinsics.areEqual(this.bullets, that.bullets)
                && Intrinsics.areEqual(this.activeSubscriptions, that.activeSubscriptions)
                && Intrinsics.areEqual(this.subscriptions, that.subscriptions);
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier fold that uses 0 for a null field. For example, hashes 1 and 2 for
        // iapButton and iapButtonTextBelow and 0 for the other nine fields give 33 times 31 to the
        // ninth, wrapping on int overflow. Because it reads the same fields as equals, equal items
        // hash alike.
        int result = (this.iapButton == null ? 0 : this.iapButton.hashCode());
        result = result * 31 + (this.iapButtonTextBelow == null ? 0 : this.iapButtonTextBelow.hashCode());
        result = result * 31 + (this.secondaryText == null ? 0 : this.secondaryText.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.valueMonthBreakdownText == null ? 0 : this.valueMonthBreakdownText.hashCode());
        result = result * 31 + (this.valueSavingText == null ? 0 : this.valueSavingText.hashCode());
        result = result * 31 + (this.discountText == null ? 0 : this.discountText.hashCode());
        result = result * 31 + (this.bullets == null ? 0 : this.bullets.hashCode());
        result = result * 31 + (this.activeSubscriptions == null ? 0 : this.activeSubscriptions.hashCode());
        result = result * 31 + (this.subscriptions == null ? 0 : this.subscriptions.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints all eleven fields as name=value in field-declaration order; StringBuilder.append
        // writes a null field as the text null.
        StringBuilder builder = new StringBuilder("IapScreenDataItem(");
        builder.append("iapButton=");
        builder.append(this.iapButton);
        builder.append(", iapButtonTextBelow=");
        builder.append(this.iapButtonTextBelow);
        builder.append(", secondaryText=");
        builder.append(this.secondaryText);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", valueMonthBreakdownText=");
        builder.append(this.valueMonthBreakdownText);
        builder.append(", valueSavingText=");
        builder.append(this.valueSavingText);
        builder.append(", discountText=");
        builder.append(this.discountText);
        builder.append(", bullets=");
        builder.append(this.bullets);
        builder.append(", activeSubscriptions=");
        builder.append(this.activeSubscriptions);
        builder.append(", subscriptions=");
        builder.append(this.subscriptions);
        builder.append(")");
        return builder.toString();
    }
}
