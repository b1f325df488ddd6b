/*
 * Immutable record of one item; only section may be null.
 */
package air.com.musclemotion.data.local.entity.home

data class InterestedItemEntity(
    val id: String,
    val title: String,
    val imageUrl: String,
    val chapter: String,
    val itemId: String,
    val section: String?
)
