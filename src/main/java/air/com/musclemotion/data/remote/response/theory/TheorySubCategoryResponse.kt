package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both video lists are nullable, so null is distinct from an empty list.
 */
data class TheorySubCategoryResponse(
        @JsonField("id")
        val id: String,
        @JsonField("name")
        val name: String,
        @JsonField("is_default")
        val isDefault: Boolean,
        @JsonField("videos")
        val videos: List<TheoryItemResponse>?,
        @JsonField("intro_videos")
        val introVideos: List<TheoryIntroductionVideoItemResponse>?
)
