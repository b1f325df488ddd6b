/*
 * Holds one theory subcategory decoded by Gson, grouping its video entries with its introduction
 * videos.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so callers must handle null as well as an empty list.
 */
data class TheorySubCategoryResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("is_default")
        val isDefault: Boolean,
        @SerializedName("videos")
        val videos: List<TheoryItemResponse>?,
        @SerializedName("intro_videos")
        val introVideos: List<TheoryIntroductionVideoItemResponse>?
)
