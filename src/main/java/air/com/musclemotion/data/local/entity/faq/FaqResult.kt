/*
 * Groups one FaqEntity with lists of area, category and question entities; as a data class,
 * equality compares all four.
 */
package air.com.musclemotion.data.local.entity.faq

data class FaqResult(
    val faq: FaqEntity,
    val areas: List<FaqAreaItemEntity>,
    val categories: List<FaqCategoryItemEntity>,
    val questions: List<FaqQuestionItemEntity>
)
