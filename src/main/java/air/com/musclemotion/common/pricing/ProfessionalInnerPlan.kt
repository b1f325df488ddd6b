/*
 * Holds a professional plan's optional text fields. Its merge fills each null field from a
 * fallback plan, so a partial plan is completed field by field. If either side is null, the other
 * side is returned as it is.
 */
package air.com.musclemotion.common.pricing

data class ProfessionalInnerPlan(
    val clients_count: String? = null,
    val left_to_clients_count: String? = null,
    val right_to_clients_count: String? = null,
    val subtitle: String? = null,
    val title: String? = null
)

fun ProfessionalInnerPlan?.mergeWithDefault(default: ProfessionalInnerPlan?): ProfessionalInnerPlan? {
    if (this == null) return default
    if (default == null) return this

    return copy(
        clients_count = clients_count ?: default.clients_count,
        left_to_clients_count = left_to_clients_count ?: default.left_to_clients_count,
        right_to_clients_count = right_to_clients_count ?: default.right_to_clients_count,
        subtitle = subtitle ?: default.subtitle,
        title = title ?: default.title
    )
}
