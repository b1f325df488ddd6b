/*
 * Pairs optional business and pro plan details; its merge returns either side when the other is
 * null, else merges each pair through ProfessionalInnerPlan's mergeWithDefault.
 */
package air.com.musclemotion.common.pricing

data class ProVsBusinessModel(
    val business: ProfessionalInnerPlan? = null,
    val pro: ProfessionalInnerPlan? = null
)

fun ProVsBusinessModel?.mergeWithDefault(default: ProVsBusinessModel?): ProVsBusinessModel? {
    if (this == null) return default
    if (default == null) return this

    return copy(
        business = business.mergeWithDefault(default.business),
        pro = pro.mergeWithDefault(default.pro)
    )
}
