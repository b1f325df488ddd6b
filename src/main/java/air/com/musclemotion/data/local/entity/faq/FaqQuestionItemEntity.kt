/*
 * Plain value holding one question and answer, keyed by faqId, areaId, parentId and id.
 */
package air.com.musclemotion.data.local.entity.faq

data class FaqQuestionItemEntity(
    val faqId: String,
    val areaId: String,
    val parentId: String,
    val id: String,
    val question: String,
    val answer: String,
    val index: Int
)
