package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only id, name, is_paid and index are non-null; every URL, comingsoon, and the subcategory and
 * category fields may be null, so readers must handle their absence. Preview URLs are separate
 * fields from the full video, audio and subtitle URLs.
 */
data class TheoryItemResponse(
        @JsonField("id")
        val id: String,
        @JsonField("subcategory_id")
        val subcategoryId: String?,
        @JsonField("name")
        val name: String,
        @JsonField("is_paid")
        val isPaid: Boolean,
        @JsonField("thumbnail_url")
        val thumbnailUrl: String?,
        @JsonField("wide_thumbnail_url")
        val wideThumbnailUrl: String?,
        @JsonField("video_url")
        val videoUrl: String?,
        @JsonField("link_video_url")
        val linkVideoUrl: String?,
        @JsonField("audio_url")
        val audioUrl: String?,
        @JsonField("subtitles_url")
        val subtitlesUrl: String?,
        @JsonField("preview_video_url")
        val previewVideoUrl: String?,
        @JsonField("preview_audio_url")
        val previewAudioUrl: String?,
        @JsonField("preview_subtitles_url")
        val previewSubtitlesUrl: String?,
        @JsonField("comingsoon")
        val comingsoon: Boolean?,
        @JsonField("index")
        val index: Int,
        @JsonField("general_theory_id")
        val generalTheoryId: String?,
        @JsonField("subcategory_name")
        val subcategoryName: String?,
        @JsonField("category_name")
        val categoryName: String?
)
