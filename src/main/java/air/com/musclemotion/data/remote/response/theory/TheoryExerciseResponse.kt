package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as op9

/**
 * firstVideo and thumbUrl are non-null, while the preview URLs and wide thumbnail are nullable;
 * generalExerciseId and categoryName may be null too.
 */
data class TheoryExerciseResponse(
    @op9("id")
    val id: String,
    @op9("name")
    val name: String,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("comingsoon")
    val comingsoon: Boolean,
    @op9("first_video")
    val firstVideo: String,
    @op9("preview_video_url")
    val previewVideoUrl: String?,
    @op9("preview_audio_url")
    val previewAudioUrl: String?,
    @op9("preview_subtitles_url")
    val previewSubtitlesUrl: String?,
    @op9("thumbnail_image_url")
    val thumbUrl: String,
    @op9("wide_thumbnail_image_url")
    val wideThumbUrl: String?,
    @op9("index")
    val index: Int,
    @op9("general_exercise_id")
    val generalExerciseId: String?,
    @op9("category_name")
    val categoryName: String?
)
