/*
 * One video for a parent's plane and action; subtitle and audio URLs are optional.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointActionVideoEntity(
    val parentId: String,
    val planeId: String,
    val actionId: String,
    val id: String,
    val videoUrl: String,
    val subtitlesUrl: String?,
    val audioUrl: String?,
    val order: Int
)
