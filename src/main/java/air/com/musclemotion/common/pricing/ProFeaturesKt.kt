/*
 * Keeps each non-null list whole; a list missing on both sides becomes empty, not null.
 */
@file:JvmName("ProFeaturesKt")

package air.com.musclemotion.common.pricing

fun ProFeatures?.mergeWithDefault(other: ProFeatures?): ProFeatures? = when {
    this == null -> other
    other == null -> this
    else -> this.copy(
        business = business ?: other.business.orEmpty(),
        pro = pro ?: other.pro.orEmpty()
    )
}
