/*
 * Describes one video entry as Gson builds it from JSON, with @SerializedName mapping snake_case
 * keys such as subcategory_id onto camelCase properties; only the three preview URLs are declared
 * nullable.
 */
package air.com.musclemotion.data.remote.response.most_viewed

import com.google.gson.annotations.SerializedName

data class TheoryMostViewedVideoResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subcategory_name")
    val subcategoryName: String,
    @SerializedName("subcategory_id")
    val subcategoryId: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("wide_thumbnail_url")
    val wideThumbnailUrl: String,
    @SerializedName("preview_video_url")
    val previewVideoUrl: String?,
    @SerializedName("preview_audio_url")
    val previewAudioUrl: String?,
    @SerializedName("preview_subtitles_url")
    val previewSubtitlesUrl: String?,
    val comingsoon: Boolean,
    @SerializedName("index")
    val index: Int,
    @SerializedName("general_theory_id")
    val generalTheoryId: String
)
