package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName as op9

/**
 * Ids, names, comingsoon, index and isPaid are declared non-null. Media URLs, theory and exercise
 * ids, category names and primaryFilterIds may be null. A null primaryFilterIds differs from an
 * empty list. Index is a Long.
 */
data class CollectionFolderFileResponse(
    @op9("id")
    val id: String,

    @op9("chapter")
    val chapter: String,

    @op9("section")
    val section: String,

    @op9("asset_id")
    val assetId: String,

    @op9("item_id")
    val itemId: String,

    @op9("name")
    val name: String,

    @op9("thumbnail_image_url")
    val thumbUrl: String?,

    @op9("wide_thumbnail_image_url")
    val wideThumbUrl: String?,

    @op9("comingsoon")
    val comingsoon: Boolean,

    @op9("asset_url")
    val assetUrl: String?,

    @op9("audio_url")
    val audioUrl: String?,

    @op9("subtitles_url")
    val subtitlesUrl: String?,

    @op9("index")
    val index: Long,

    @op9("is_paid")
    val isPaid: Boolean,

    @op9("general_theory_id")
    val generalTheoryId: String?,

    @op9("general_exercise_id")
    val generalExerciseId: String?,

    @op9("category_name")
    val categoryName: String?,

    @op9("subcategory_name")
    val subcategoryName: String?,

    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>?,
)
