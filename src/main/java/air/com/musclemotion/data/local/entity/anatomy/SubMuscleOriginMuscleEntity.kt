/*
 * Origin-muscle media linked to a parent by parent_id; all other fields are nullable.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMuscleOriginMuscleEntity(
    val parent_id: String,
    val name: String?,
    val videoUrl: String?,
    val audioUrl: String?,
    val subtitlesUrl: String?
)
