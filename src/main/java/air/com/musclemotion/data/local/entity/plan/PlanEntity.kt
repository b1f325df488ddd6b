/*
 * Holds a plan's fields as a read-only Kotlin data class, so instances with equal fields compare
 * equal; only coachName may be null.
 */
package air.com.musclemotion.data.local.entity.plan

data class PlanEntity(
    val id: String,
    val creatorId: String,
    val displayId: Long,
    val name: String,
    val type: String,
    val description: String,
    val comment: String,
    val createdAt: Long,
    val updatedAt: Long,
    val thumbUrl: String,
    val numberOfWeeks: Int,
    val isPaid: Boolean,
    val coachName: String?,
    val trainees: List<String>,
    val orderIndex: Int
)
