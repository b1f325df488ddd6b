/*
 * Text of one plan: optional description, subtitle and title.
 */
package air.com.musclemotion.common.pricing

data class PricingPlanModel(
    val description: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
)
