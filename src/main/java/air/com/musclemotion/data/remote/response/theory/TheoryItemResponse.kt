/*
 * Holds one theory video entry decoded by Gson from a JSON response. Each property is bound to its
 * snake_case key through SerializedName.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName string, so renaming a Kotlin property leaves the
 * mapping unchanged. Media links come in full and preview forms for video, audio and subtitles,
 * and each of these is nullable. The category and subcategory names and comingsoon are nullable
 * too. Only id, name, isPaid and index are declared non-null.
 */
data class TheoryItemResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("subcategory_id")
        val subcategoryId: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("is_paid")
        val isPaid: Boolean,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
        @SerializedName("wide_thumbnail_url")
        val wideThumbnailUrl: String?,
        @SerializedName("video_url")
        val videoUrl: String?,
        @SerializedName("link_video_url")
        val linkVideoUrl: String?,
        @SerializedName("audio_url")
        val audioUrl: String?,
        @SerializedName("subtitles_url")
        val subtitlesUrl: String?,
        @SerializedName("preview_video_url")
        val previewVideoUrl: String?,
        @SerializedName("preview_audio_url")
        val previewAudioUrl: String?,
        @SerializedName("preview_subtitles_url")
        val previewSubtitlesUrl: String?,
        @SerializedName("comingsoon")
        val comingsoon: Boolean?,
        @SerializedName("index")
        val index: Int,
        @SerializedName("general_theory_id")
        val generalTheoryId: String?,
        @SerializedName("subcategory_name")
        val subcategoryName: String?,
        @SerializedName("category_name")
        val categoryName: String?
)
