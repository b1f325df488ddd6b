/*
 * Plain value giving an id and name, placed under a parentId.
 */
package air.com.musclemotion.data.local.entity.faq

data class FaqAreaItemEntity(
    val parentId: String,
    val id: String,
    val name: String,
)
