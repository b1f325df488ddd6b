/*
 * Holds a start date under parentId as a plain String rather than a parsed date type.
 */
package air.com.musclemotion.data.local.entity.plan

data class StartDateEntity(
    val id: String,
    val parentId: String,
    val date: String
)
