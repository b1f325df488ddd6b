/*
 * Fills a plan's null texts from the fallback plan; if either plan is null, the other is returned
 * unchanged.
 */
@file:JvmName("PricingPlanModelKt")

package air.com.musclemotion.common.pricing

fun PricingPlanModel?.mergeWithDefault(other: PricingPlanModel?): PricingPlanModel? = when {
    this == null -> other
    other == null -> this
    else -> this.copy(
        description = description ?: other.description,
        subtitle = subtitle ?: other.subtitle,
        title = title ?: other.title
    )
}
