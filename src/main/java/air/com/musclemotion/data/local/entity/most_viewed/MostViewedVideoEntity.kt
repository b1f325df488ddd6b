/*
 * Immutable value holder for one video record: identifiers, name, subcategory, paid and comingsoon
 * flags, thumbnail and preview media URLs, an index and a generalTheoryId.
 */
package air.com.musclemotion.data.local.entity.most_viewed

data class MostViewedVideoEntity(
    val id                 : String,
    val name               : String,
    val subcategoryName    : String,
    val subcategoryId      : String,
    val isPaid             : Boolean,
    val thumbnailUrl       : String,
    val wideThumbnailUrl   : String,
    val previewVideoUrl    : String,
    val previewAudioUrl    : String,
    val previewSubtitlesUrl: String,
    val comingsoon         : Boolean,
    val index              : Int,
    val generalTheoryId    : String,
)
