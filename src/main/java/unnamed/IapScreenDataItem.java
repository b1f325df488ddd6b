package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable texts and offers for one purchase screen. equals, hashCode and toString cover all
 * eleven fields.
 */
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
    public final BulletTexts bullets;
    public final PriceInfo activeSubscriptions;
    public final OfferPair subscriptions;

    public IapScreenDataItem(final String title, final String subtitle, final BulletTexts bullets, final String iapButton, final String iapButtonTextBelow, final PriceInfo activeSubscriptions, final OfferPair subscriptions, final String secondaryText, final String valueMonthBreakdownText, final String valueSavingText, final String discountText) {
        // The seven strings must not be null. bullets, activeSubscriptions and subscriptions are
        // not checked here, but equals and hashCode call methods on them, so they must not be null
        // either.
        AnalyticsLogger.requireAllNotNull(title, subtitle, iapButton, iapButtonTextBelow, secondaryText);
        StringUtils.requireAllNotNull(valueMonthBreakdownText, valueSavingText, discountText);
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
        if (o instanceof IapScreenDataItem) {
            final IapScreenDataItem iapScreenDataItem = (IapScreenDataItem)o;
            // Strings compare through areEqual; the other three fields use their own equals.
            return Intrinsics.areEqual(this.title, iapScreenDataItem.title) && Intrinsics.areEqual(this.subtitle, iapScreenDataItem.subtitle) && this.bullets.equals(iapScreenDataItem.bullets) && Intrinsics.areEqual(this.iapButton, iapScreenDataItem.iapButton) && Intrinsics.areEqual(this.iapButtonTextBelow, iapScreenDataItem.iapButtonTextBelow) && this.activeSubscriptions.equals(iapScreenDataItem.activeSubscriptions) && this.subscriptions.equals(iapScreenDataItem.subscriptions) && Intrinsics.areEqual(this.secondaryText, iapScreenDataItem.secondaryText) && Intrinsics.areEqual(this.valueMonthBreakdownText, iapScreenDataItem.valueMonthBreakdownText) && Intrinsics.areEqual(this.valueSavingText, iapScreenDataItem.valueSavingText) && Intrinsics.areEqual(this.discountText, iapScreenDataItem.discountText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with factor 31, in the order equals compares them, and discountText is
        // added last without a multiply. A field added to equals must be added here too.
        return this.discountText.hashCode() + StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd((this.subscriptions.hashCode() + (this.activeSubscriptions.hashCode() + StringUtils.hashAdd(StringUtils.hashAdd((this.bullets.hashCode() + StringUtils.hashAdd(this.title.hashCode() * 31, 31, this.subtitle)) * 31, 31, this.iapButton), 31, this.iapButtonTextBelow)) * 31) * 31, 31, this.secondaryText), 31, this.valueMonthBreakdownText), 31, this.valueSavingText);
    }

    @Override
    public final String toString() {
        // Output reads "IapScreenDataItem(title=..., subtitle=..., ...)" with fields in the order
        // equals uses.
        final StringBuilder builder = AnalyticsLogger.newBuilder("IapScreenDataItem(title=", this.title, ", subtitle=", this.subtitle, ", bullets=");
        builder.append(this.bullets);
        builder.append(", iapButton=");
        builder.append(this.iapButton);
        builder.append(", iapButtonTextBelow=");
        builder.append(this.iapButtonTextBelow);
        builder.append(", activeSubscriptions=");
        builder.append(this.activeSubscriptions);
        builder.append(", subscriptions=");
        builder.append(this.subscriptions);
        builder.append(", secondaryText=");
        builder.append(this.secondaryText);
        builder.append(", valueMonthBreakdownText=");
        // Appends the value, the next label, its value and the following label, leaving
        // discountText to close the text.
        StringUtils.appendPair(builder, this.valueMonthBreakdownText, ", valueSavingText=", this.valueSavingText, ", discountText=");
        return StringUtils.appendAndBuild(this.discountText, ")", builder);
    }
}
