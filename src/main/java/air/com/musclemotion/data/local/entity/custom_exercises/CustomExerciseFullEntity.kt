/*
 * Holds one custom exercise as an immutable value: identity, media URLs, filter ids and muscle
 * lists are required, while category, section, type and asana details may be null, alongside
 * default workout field entries.
 */
package air.com.musclemotion.data.local.entity.custom_exercises

import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity

/**
 * Data class equality compares every property here, lists element by element, and a null isAsana
 * stays distinct from false.
 */
data class CustomExerciseFullEntity(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val thumbUrl: String,
    val filters: List<String>,
    val primaryFilterIds: List<String>,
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
)
