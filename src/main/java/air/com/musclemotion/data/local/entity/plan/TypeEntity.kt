/*
 * Immutable value pairing an integer id with a name and description.
 */
package air.com.musclemotion.data.local.entity.plan

data class TypeEntity(
    val id: Int,
    val name: String,
    val description: String
)
