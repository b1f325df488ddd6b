/*
 * Value record pairing an id, name and video with a paid flag and model ids.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class BoneOverviewEntity(
    val id: String,
    val name: String,
    val video: String,
    val isPaid: Boolean,
    val model3dId: List<String>
)
