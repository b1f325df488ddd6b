/*
 * Holds one exercise record as a plain data class, so equality, hashCode and copy compare every
 * field; only id can be reassigned after construction.
 */
package air.com.musclemotion.data.local.entity.exercises

/**
 * isSaved is the only defaulted parameter, but required ones follow it, so a caller can omit it
 * only by passing the later arguments by name.
 */
data class ExerciseEntity(
    var id: String,
    val name: String,
    val nameEnglish: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailImageUrl: String?,
    val targetMuscle: String,
    val firstVideo: String,
    val filters: List<String>,
    val index: Int,
    val isSaved: Boolean = false,
    val targets: List<String>,
    val synergists: List<String>,
    val stabilizers: List<String>,
    val lengthenings: List<String>,
    val generalExerciseId: String,
    val type: String?,
    val defaultWorkoutFields: List<DefaultWorkoutFieldsEntity>,
    val createdBy: String,
    val creatorId: String,
    val primaryFilterIds: List<String>
)
