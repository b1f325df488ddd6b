/*
 * Video for one action, keyed by parent_id, part_id and action_id; subtitlesUrl and audioUrl may
 * be null.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMuscleActionVideoEntity(
    val parent_id: String,
    val part_id: String,
    val action_id: String,
    val id: String,
    val videoUrl: String,
    val subtitlesUrl: String?,
    val audioUrl: String?,
    val order: Int
)
