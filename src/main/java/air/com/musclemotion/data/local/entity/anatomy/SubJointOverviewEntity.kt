/*
 * Immutable sub-joint summary; model3dId holds a list, so several ids may attach.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointOverviewEntity(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val thumbUrl: String,
    val model3dId: List<String>,
)
