/*
 * Gson reads one theory exercise from JSON, with SerializedName mapping each snake_case key onto
 * its field, as with "is_paid" to isPaid and "thumbnail_image_url" to thumbUrl.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

/**
 * The paid and coming-soon flags, first video and thumbnail are declared non-null, while the
 * preview media URLs, wide thumbnail, general exercise id and category name are nullable and stay
 * null when absent.
 */
data class TheoryExerciseResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("first_video")
    val firstVideo: String,
    @SerializedName("preview_video_url")
    val previewVideoUrl: String?,
    @SerializedName("preview_audio_url")
    val previewAudioUrl: String?,
    @SerializedName("preview_subtitles_url")
    val previewSubtitlesUrl: String?,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbUrl: String?,
    @SerializedName("index")
    val index: Int,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String?,
    @SerializedName("category_name")
    val categoryName: String?
)
