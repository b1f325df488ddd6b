package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as op9

/**
 * Only section, thumbnail, intro videos and subtitle are nullable; id, name, index and both lists
 * are declared non-null.
 */
data class TheoryCategoryResponse(
    @op9("id")
    val id: String,
    @op9("name")
    val name: String,
    @op9("subcategories")
    val subCategories: List<TheorySubCategoryResponse>,
    @op9("exercises")
    val exercises: List<TheoryExerciseResponse>,
    @op9("index")
    val index: Int,
    @op9("section")
    val section: String?,
    @op9("thumbnail_image_url")
    val thumbnailImageUrl: String?,
    @op9("intro_videos")
    val introVideos: List<TheoryIntroductionVideoItemResponse>?,
    @op9("subtitle")
    val subtitle: String?
)
