/*
 * Merges a whole pricing document with a fallback by handing each of its six sections to that
 * section's own mergeWithDefault.
 */
@file:JvmName("PricingModelKt")

package air.com.musclemotion.common.pricing

fun PricingModel?.mergeWithDefault(other: PricingModel?): PricingModel? = when {
    this == null -> other
    // If either side is null, the other is returned as is, so null merged with null gives null.
    other == null -> this
    else -> this.copy(
        features = features.mergeWithDefault(other.features),
        general = general.mergeWithDefault(other.general),
        plans = plans.mergeWithDefault(other.plans),
        pro_vs_business = pro_vs_business.mergeWithDefault(other.pro_vs_business),
        tariff = tariff.mergeWithDefault(other.tariff),
        promo = promo.mergeWithDefault(other.promo)
    )
}
