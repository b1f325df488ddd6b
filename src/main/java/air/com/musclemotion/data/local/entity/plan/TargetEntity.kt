/*
 * Holds a target with an Int id, unlike the String ids used by PlanEntity and StartDateEntity.
 */
package air.com.musclemotion.data.local.entity.plan

data class TargetEntity(
    val id: Int,
    val name: String,
    val description: String
)
