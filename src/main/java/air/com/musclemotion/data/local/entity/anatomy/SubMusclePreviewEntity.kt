/*
 * Immutable summary of a sub-muscle: names, first video, optional thumbnail, paid and coming-soon
 * flags, and 3D model ids.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMusclePreviewEntity(
    val id: String,
    val name: String,
    val nameEnglish: String,
    val firstVideo: String,
    val thumbUrl: String?,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val model3dId: List<String>,
    val richInfo: Boolean
)
