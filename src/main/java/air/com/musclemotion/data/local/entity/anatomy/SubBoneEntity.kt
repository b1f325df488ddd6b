/*
 * Links a sub-bone to its parent and stop; id, name and desc are nullable.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubBoneEntity(
    val parentId: String,
    val stop: Int,
    val muscleId: String,
    val imageUrl: String,
    val id: String?,
    val name: String?,
    val desc: String?
)
