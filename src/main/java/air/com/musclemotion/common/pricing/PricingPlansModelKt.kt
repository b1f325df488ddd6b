/*
 * Merges the four plan slots pairwise: a plan on one side only is kept whole; on both sides its
 * null texts come from the fallback.
 */
@file:JvmName("PricingPlansModelKt")

package air.com.musclemotion.common.pricing

fun PricingPlansModel?.mergeWithDefault(other: PricingPlansModel?): PricingPlansModel? = when {
    this == null -> other
    other == null -> this
    else -> this.copy(
        threeYear = threeYear.mergeWithDefault(other.threeYear),
        month = month.mergeWithDefault(other.month),
        year = year.mergeWithDefault(other.year),
        onetime = onetime.mergeWithDefault(other.onetime)
    )
}
