/*
 * Immutable value record of one theory introduction video, with its media and subtitle URLs,
 * position index and duration.
 */
package air.com.musclemotion.data.local.entity.theory

data class TheoryIntroductionVideoItemEntity(
    val id: String,
    val categoryId: String,
    val subcategoryId: String,
    val section: String,
    val index: Int,
    val description: String,
    val audioUrl: String,
    val videoUrl: String,
    val subtitlesUrl: String,
    val duration: Int
)
