/*
 * Plain value holding a sub-filter's id, its parent's id and a title.
 */
package air.com.musclemotion.data.local.entity.exercises

data class SubFilterEntity(
    val id: String,
    val parentId: String,
    val title: String
)
