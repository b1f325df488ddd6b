package unnamed;

/**
 * Value holder for a one-time subscription offer; equals, hashCode and toString all cover the same
 * eleven fields.
 */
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

    public OneTimeOfferSubscriptionDomain(String title, String billing, String introPricePrefix, String introPriceSuffix, String renewalPricePrefix, String renewalPriceSuffix, String iapIdIos, String iapIdAndroid, String androidBasePlanId, String androidOfferId, String androidOfferTag) {
        super();
        // Only title, billing and the two store IDs go through this check; the other seven fields
        // are stored exactly as passed.
        ErrorLogger.requireNonNull(title, billing, iapIdIos, iapIdAndroid);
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

    /**
     * The class is final, so instanceof works as an exact-type test here. Fields are compared in
     * declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OneTimeOfferSubscriptionDomain))
            return false;
        OneTimeOfferSubscriptionDomain other = (OneTimeOfferSubscriptionDomain) obj;
        if (!ObjectEquality.areEqual(this.title, other.title))
            return false;
        if (!ObjectEquality.areEqual(this.billing, other.billing))
            return false;
        if (!this.introPricePrefix.equals(other.introPricePrefix))
            return false;
        if (!this.introPriceSuffix.equals(other.introPriceSuffix))
            return false;
        if (!this.renewalPricePrefix.equals(other.renewalPricePrefix))
            return false;
        if (!this.renewalPriceSuffix.equals(other.renewalPriceSuffix))
            return false;
        if (!ObjectEquality.areEqual(this.iapIdIos, other.iapIdIos))
            return false;
        if (!ObjectEquality.areEqual(this.iapIdAndroid, other.iapIdAndroid))
            return false;
        if (!this.androidBasePlanId.equals(other.androidBasePlanId))
            return false;
        if (!ObjectEquality.areEqual(this.androidOfferId, other.androidOfferId))
            return false;
        if (!this.androidOfferTag.equals(other.androidOfferTag))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn, starting from title.hashCode() * 31. If a field is added,
        // it must also be added to equals and toString.
        int result = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(this.title.hashCode() * 31, 31, this.billing), 31, this.introPricePrefix), 31, this.introPriceSuffix), 31, this.renewalPricePrefix), 31, this.renewalPriceSuffix), 31, this.iapIdIos), 31, this.iapIdAndroid), 31, this.androidBasePlanId);
        String androidOfferId = this.androidOfferId;
        // A null androidOfferId contributes 0. For example, result 100 gives n = (100 + 0) * 31 =
        // 3100.
        int n = (result + (androidOfferId == null ? 0 : androidOfferId.hashCode())) * 31;
        // androidOfferTag is added last, with no further multiply by 31.
        return this.androidOfferTag.hashCode() + n;
    }

    @Override
    public final String toString() {
        // Each call also passes the label of the next field, so field order and labels must move
        // together. The output reads OneTimeOfferSubscriptionDomain(title=..., ...,
        // androidOfferTag=...).
        StringBuilder builder = AnalyticsLogger.startToString("OneTimeOfferSubscriptionDomain(title=", this.title, ", billing=", this.billing, ", introPricePrefix=");
        StringUtils.appendFields(builder, this.introPricePrefix, ", introPriceSuffix=", this.introPriceSuffix, ", renewalPricePrefix=");
        StringUtils.appendFields(builder, this.renewalPricePrefix, ", renewalPriceSuffix=", this.renewalPriceSuffix, ", iapIdIos=");
        StringUtils.appendFields(builder, this.iapIdIos, ", iapIdAndroid=", this.iapIdAndroid, ", androidBasePlanId=");
        StringUtils.appendFields(builder, this.androidBasePlanId, ", androidOfferId=", this.androidOfferId, ", androidOfferTag=");
        return StringUtils.finishWith(this.androidOfferTag, ")", builder);
    }
}
