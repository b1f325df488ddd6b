/*
 * Describes one theory category with an index for ordering and its section; only subtitle may be
 * null.
 */
package air.com.musclemotion.data.local.entity.theory

data class TheoryCategoryEntity(
    val id: String,
    val name: String,
    val index: Int,
    val section: String,
    val thumbnailImageUrl: String,
    val subtitle: String?
)
