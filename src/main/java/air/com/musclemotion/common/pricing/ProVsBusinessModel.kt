package air.com.musclemotion.common.pricing

/**
 * Both tiers are optional, and either may be absent independently.
 */
data class ProVsBusinessModel(
    val business: ProfessionalInnerPlan? = null,
    val pro: ProfessionalInnerPlan? = null
)
