/*
 * One action under a parent and part, with a comingsoon flag.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMuscleActionEntity(
    val parentId: String,
    val partId: String,
    val id: String,
    val name: String,
    val comingsoon: Boolean,
)
