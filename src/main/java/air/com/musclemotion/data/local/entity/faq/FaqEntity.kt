/*
 * Plain value giving an FAQ its id, verticalId and languageId.
 */
package air.com.musclemotion.data.local.entity.faq

data class FaqEntity(
    val id: String,
    val verticalId: String,
    val languageId: String
)
