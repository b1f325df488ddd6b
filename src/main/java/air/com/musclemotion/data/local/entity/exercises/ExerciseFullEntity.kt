/*
 * Holds one exercise's complete record as an immutable value, with ids, names, URLs, filter and
 * primary-filter lists, four role lists and default workout fields.
 */
package air.com.musclemotion.data.local.entity.exercises

/**
 * Seven fields are nullable and may be absent; every list is non-null but may be empty.
 */
data class ExerciseFullEntity(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val thumbUrl: String,
    val filters: List<String>,
    val analyseImageUrl: String,
    val targets: List<String>,
    val synergists: List<String>,
    val stabilizers: List<String>,
    val lengthenings: List<String>,
    val generalExerciseId: String,
    val isAsana: Boolean?,
    val section: String?,
    val categoryName: String?,
    val subcategoryName: String?,
    val categoryId: String?,
    val wideThumbUrl: String?,
    val type: String?,
    val defaultWorkoutFields: List<DefaultWorkoutFieldsEntity>,
    val primaryFilterIds: List<String>,
)
