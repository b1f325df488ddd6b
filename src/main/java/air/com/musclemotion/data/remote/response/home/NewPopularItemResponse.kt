package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName as op9

/**
 * Only the preview URLs, section, category names, filter ids and the muscular, skeletal and mmplan
 * ids are nullable, so callers must handle null there. Every other String is declared non-null. As
 * a data class, equality compares every field, including date.
 */
data class NewPopularItemResponse(

    @op9("id")
    val id: String,

    @op9("item_id")
    val itemId: String,

    @op9("asset_id")
    val assetId: String,

    @op9("type")
    val type: String,

    @op9("title")
    val title: String,

    @op9("subtitle")
    val subtitle: String,

    @op9("image_url")
    val imageUrl: String,

    @op9("preview_video_url")
    val previewVideoUrl: String?,

    @op9("preview_audio_url")
    val previewAudioUrl: String?,

    @op9("preview_subtitles_url")
    val previewSubtitlesUrl: String?,

    @op9("timestamp")
    val date: Long,

    @op9("is_paid")
    val isPaid: Boolean,

    @op9("theory_id")
    val theoryId: String,

    @op9("section")
    val section: String?,

    @op9("exercise_id")
    val exerciseId: String,

    @op9("muscular_id")
    val muscularId: String?,

    @op9("skeletal_id")
    val skeletalId: String?,

    @op9("mmplan_id")
    val mmplanId: String?,

    @op9("mmplan_display_id")
    val mmplanDisplayId: String?,

    @op9("news_id")
    val newsId: String,

    @op9("general_theory_id")
    val generalTheoryId: String,

    @op9("general_exercise_id")
    val generalExerciseId: String,

    @op9("category_name")
    val categoryName: String?,

    @op9("subcategory_name")
    val subcategoryName: String?,

    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
