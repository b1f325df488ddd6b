/*
 * Gson reads one theory category: its id, name, index, nested subcategories and exercises, plus an
 * optional section, thumbnail, intro videos and subtitle, which stay null when their JSON keys are
 * absent.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryCategoryResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subcategories")
    val subCategories: List<TheorySubCategoryResponse>,
    @SerializedName("exercises")
    val exercises: List<TheoryExerciseResponse>,
    @SerializedName("index")
    val index: Int,
    @SerializedName("section")
    val section: String?,
    @SerializedName("thumbnail_image_url")
    val thumbnailImageUrl: String?,
    @SerializedName("intro_videos")
    val introVideos: List<TheoryIntroductionVideoItemResponse>?,
    @SerializedName("subtitle")
    val subtitle: String?
)
