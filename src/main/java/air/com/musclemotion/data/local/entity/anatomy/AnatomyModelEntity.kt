/*
 * Immutable record linking a 3D model id to an item, with non-null audio URL.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class AnatomyModelEntity(
    val model3dId: String,
    val name: String,
    val chapter: String,
    val itemId: String,
    val isPaid: Boolean,
    val audioUrl: String,
    val richInfo: Boolean
)
