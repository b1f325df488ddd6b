/*
 * Holds one custom exercise as a data class, so equality, hashing and copy compare every
 * constructor property, lists included.
 */
package air.com.musclemotion.data.local.entity.custom_exercises

import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity

/**
 * Only id is a var and can be reassigned after construction; isSaved is the only parameter with a
 * default, false, so callers may omit it.
 */
data class CustomExerciseEntity(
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
