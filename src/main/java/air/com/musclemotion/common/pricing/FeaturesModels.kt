/*
 * Groups pricing feature lists by tier and merges a partial set over a fallback.
 */
package air.com.musclemotion.common.pricing

data class FeaturesModels(
    val common: List<String>? = null,
    val base: List<FeatureModel>? = null,
    val indi: List<FeatureModel>? = null,
    val pro: ProFeatures? = null
)

fun FeaturesModels?.mergeWithDefault(default: FeaturesModels?): FeaturesModels? {
    if (this == null) return default
    if (default == null) return this
    /**
     * The lists take this set's value, then the default's, then empty, so the merged lists are
     * never null; pro goes through its own mergeWithDefault.
     */
    val commons = common ?: default.common ?: emptyList()
    val base = base ?: default.base ?: emptyList()
    val individual = indi ?: default.indi ?: emptyList()
    return this.copy(
        common = commons,
        base = base,
        indi = individual,
        pro = pro.mergeWithDefault(default.pro)
    )
}
