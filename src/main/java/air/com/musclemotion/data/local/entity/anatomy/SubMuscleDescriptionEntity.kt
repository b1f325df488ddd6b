/*
 * Description text for the parent_id entry, with structure and actions each in plain and rich
 * form.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMuscleDescriptionEntity(
    val parent_id: String,
    val structure: String,
    val actions: String,
    val structureRich: String,
    val actionsRich: String,
)
