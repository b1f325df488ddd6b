/*
 * Associates a single image URL with its parent by id.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointImageUrlEntity(
    val parentId: String,
    val imageUrl: String
)
