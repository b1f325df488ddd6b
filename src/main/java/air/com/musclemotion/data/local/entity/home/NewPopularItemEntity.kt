/*
 * Holds one item's fields as a data class, so equals, hashCode and copy use every constructor
 * property, including the mutable ids.
 */
package air.com.musclemotion.data.local.entity.home

data class NewPopularItemEntity(
    var id: String,
    var itemId: String,
    var assetId: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val previewVideoUrl: String,
    val previewAudioUrl: String,
    val previewSubtitlesUrl: String,
    val date: Long,
    val isPaid: Boolean,
    val theoryId: String,
    val isSaved: Boolean = false,
    val section: String?,
    val exerciseId: String,
    val muscularId: String?,
    val skeletalId: String?,
    val mmplanId: String?,
    val mmplanDisplayId: String?,
    val newsId: String,
    val generalTheoryId: String,
    val generalExerciseId: String,
    val categoryName: String,
    val subcategoryName: String,

    val primaryFilterIds: List<String>,
)
