/*
 * Immutable holder of an id and a title, compared by value.
 */
package air.com.musclemotion.data.local.entity.exercises

data class AssetsFilterEntity(
     val id: String,
     val title: String
)
