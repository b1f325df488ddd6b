/*
 * Plain value like the area item, with an added faqId and index.
 */
package air.com.musclemotion.data.local.entity.faq

data class FaqCategoryItemEntity(
    val faqId: String,
    val parentId: String,
    val id: String,
    val name: String,
    val index: Int,
)
