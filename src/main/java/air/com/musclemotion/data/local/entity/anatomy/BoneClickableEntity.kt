/*
 * Plain value holding a parent id, an integer stop, a muscle id and an image URL.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class BoneClickableEntity(
    val parentId: String,
    val stop: Int,
    val muscleId: String,
    val imageUrl: String
)
