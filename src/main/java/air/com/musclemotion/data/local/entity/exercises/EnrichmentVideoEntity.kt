/*
 * Immutable record of one video entry, compared by value: ids tying it to a parent, theory,
 * subcategory and exercise, plus asset, audio, subtitle and thumbnail URLs, a paid flag and text
 * fields.
 */
package air.com.musclemotion.data.local.entity.exercises

data class EnrichmentVideoEntity(
    val parentId: String,
    val id: String,
    val index: Int,
    val generalTheoryId: String,
    val name: String,
    val thumbnailImageUrl: String,
    val wideThumbnailImageUrl: String,
    val subcategoryId: String,
    val theoryId: String,
    val isPaid: Boolean,
    val exerciseId: String,
    val assetUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val description: String,
    val section: String,
    val categoryName: String,
    val subcategoryName: String,
)
