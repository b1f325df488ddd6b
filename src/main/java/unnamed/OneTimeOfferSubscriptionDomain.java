/*
 * Immutable value for a one-time subscription offer, holding a title, billing text, intro and
 * renewal price prefix/suffix pairs, iOS and Android purchase ids, and Android base plan, offer id
 * and offer tag. Four fields are required at construction and the other seven may be null. equals,
 * hashCode and toString each cover all eleven fields in declaration order, so two instances are
 * interchangeable exactly when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimeOfferSubscriptionDomain {
    public final String title;
    public final String billing;
    public final String introPricePrefix;
    public final String introPriceSuffix;
    public final String renewalPricePrefix;
    public final String renewalPriceSuffix;
    public final String iapIdIos;
    public final String iapIdAndroid;
    public final String androidBasePlanId;
    public final String androidOfferId;
    public final String androidOfferTag;

    /**
     * title, billing, iapIdIos and iapIdAndroid are checked by Intrinsics.checkNotNullParameter,
     * which throws and names the parameter if it is null. The price texts and the Android plan,
     * offer and tag values are stored without checks and may be null.
     */
    public OneTimeOfferSubscriptionDomain(String title, String billing, String introPricePrefix, String introPriceSuffix, String renewalPricePrefix, String renewalPriceSuffix, String iapIdIos, String iapIdAndroid, String androidBasePlanId, String androidOfferId, String androidOfferTag) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(iapIdIos, "iapIdIos");
        Intrinsics.checkNotNullParameter(iapIdAndroid, "iapIdAndroid");
        this.title = title;
        this.billing = billing;
        this.introPricePrefix = introPricePrefix;
        this.introPriceSuffix = introPriceSuffix;
        this.renewalPricePrefix = renewalPricePrefix;
        this.renewalPriceSuffix = renewalPriceSuffix;
        this.iapIdIos = iapIdIos;
        this.iapIdAndroid = iapIdAndroid;
        this.androidBasePlanId = androidBasePlanId;
        this.androidOfferId = androidOfferId;
        this.androidOfferTag = androidOfferTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneTimeOfferSubscriptionDomain)) {
            return false;
        }
        OneTimeOfferSubscriptionDomain that = (OneTimeOfferSubscriptionDomain) obj;
        // Intrinsics.areEqual compares null-safely, so two instances whose nullable fields are
        // both null still count as equal.
        return Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.billing, that.billing)
                && Intrinsics.areEqual(this.introPricePrefix, that.introPricePrefix)
                && Intrinsics.areEqual(this.introPriceSuffix, that.introPriceSuffix)
                && Intrinsics.areEqual(this.renewalPricePrefix, that.renewalPricePrefix)
                && Intrinsics.areEqual(this.renewalPriceSuffix, that.renewalPriceSuffix)
                && Intrinsics.areEqual(this.iapIdIos, that.iapIdIos)
                && Intrinsics.areEqual(this.iapIdAndroid, that.iapIdAndroid)
                && Intrinsics.areEqual(this.androidBasePlanId, that.androidBasePlanId)
                && Intrinsics.areEqual(this.androidOfferId, that.androidOfferId)
                && Intrinsics.areEqual(this.androidOfferTag, that.androidOfferTag);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0. For example,
        // title hashing to 97 with all else null gives 97 times 31 ten times, which overflows and
        // wraps as int arithmetic does. The null checks on title and billing are never needed
        // after construction.
        int result = (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.billing == null ? 0 : this.billing.hashCode());
        result = result * 31 + (this.introPricePrefix == null ? 0 : this.introPricePrefix.hashCode());
        result = result * 31 + (this.introPriceSuffix == null ? 0 : this.introPriceSuffix.hashCode());
        result = result * 31 + (this.renewalPricePrefix == null ? 0 : this.renewalPricePrefix.hashCode());
        result = result * 31 + (this.renewalPriceSuffix == null ? 0 : this.renewalPriceSuffix.hashCode());
        result = result * 31 + (this.iapIdIos == null ? 0 : this.iapIdIos.hashCode());
        result = result * 31 + (this.iapIdAndroid == null ? 0 : this.iapIdAndroid.hashCode());
        result = result * 31 + (this.androidBasePlanId == null ? 0 : this.androidBasePlanId.hashCode());
        result = result * 31 + (this.androidOfferId == null ? 0 : this.androidOfferId.hashCode());
        result = result * 31 + (this.androidOfferTag == null ? 0 : this.androidOfferTag.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Produces the form OneTimeOfferSubscriptionDomain(title=..., billing=..., ...). Null
        // fields appear as the text null, as StringBuilder.append does.
        StringBuilder builder = new StringBuilder("OneTimeOfferSubscriptionDomain(");
        builder.append("title=");
        builder.append(this.title);
        builder.append(", billing=");
        builder.append(this.billing);
        builder.append(", introPricePrefix=");
        builder.append(this.introPricePrefix);
        builder.append(", introPriceSuffix=");
        builder.append(this.introPriceSuffix);
        builder.append(", renewalPricePrefix=");
        builder.append(this.renewalPricePrefix);
        builder.append(", renewalPriceSuffix=");
        builder.append(this.renewalPriceSuffix);
        builder.append(", iapIdIos=");
        builder.append(this.iapIdIos);
        builder.append(", iapIdAndroid=");
        builder.append(this.iapIdAndroid);
        builder.append(", androidBasePlanId=");
        builder.append(this.androidBasePlanId);
        builder.append(", androidOfferId=");
        builder.append(this.androidOfferId);
        builder.append(", androidOfferTag=");
        builder.append(this.androidOfferTag);
        builder.append(")");
        return builder.toString();
    }
}
