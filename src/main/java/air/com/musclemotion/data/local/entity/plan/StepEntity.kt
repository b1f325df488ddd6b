/*
 * Holds one step under parentId with an index; itemId and itemIds may both be null, while multiple
 * is a required Int.
 */
package air.com.musclemotion.data.local.entity.plan

data class StepEntity(
    val parentId: String,
    val index: Int,
    val type: String,
    val itemId: String?,
    val itemIds: List<String>?,
    val multiple: Int
)
