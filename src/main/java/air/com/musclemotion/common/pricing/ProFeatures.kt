/*
 * Two optional feature lists, business and pro, null when absent.
 */
package air.com.musclemotion.common.pricing

data class ProFeatures(
    val business: List<FeatureModel>? = null,
    val pro: List<FeatureModel>? = null
)
