/*
 * Describes one entry of a home-screen list in the form Gson reads it from JSON. Each property is
 * bound to its snake_case key through SerializedName, so a Kotlin name can differ from its key, as
 * date does for the timestamp key. NewPopularResponse gathers these entries into a list.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * Properties typed with ? may arrive as null. Gson fills fields by reflection, so a key missing
 * from the JSON leaves its field at null, false or zero even where the Kotlin type is non-null.
 */
data class NewPopularItemResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("item_id")
    val itemId: String,

    @SerializedName("asset_id")
    val assetId: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("preview_video_url")
    val previewVideoUrl: String?,

    @SerializedName("preview_audio_url")
    val previewAudioUrl: String?,

    @SerializedName("preview_subtitles_url")
    val previewSubtitlesUrl: String?,

    @SerializedName("timestamp")
    val date: Long,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("theory_id")
    val theoryId: String,

    @SerializedName("section")
    val section: String?,

    @SerializedName("exercise_id")
    val exerciseId: String,

    @SerializedName("muscular_id")
    val muscularId: String?,

    @SerializedName("skeletal_id")
    val skeletalId: String?,

    @SerializedName("mmplan_id")
    val mmplanId: String?,

    @SerializedName("mmplan_display_id")
    val mmplanDisplayId: String?,

    @SerializedName("news_id")
    val newsId: String,

    @SerializedName("general_theory_id")
    val generalTheoryId: String,

    @SerializedName("general_exercise_id")
    val generalExerciseId: String,

    @SerializedName("category_name")
    val categoryName: String?,

    @SerializedName("subcategory_name")
    val subcategoryName: String?,

    @SerializedName("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
