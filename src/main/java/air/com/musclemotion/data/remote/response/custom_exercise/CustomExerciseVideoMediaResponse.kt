package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName as op9

/**
 * Property names are camel case, while each annotation keeps the snake_case response key.
 */
data class CustomExerciseVideoMediaResponse(
    @op9("asset_url") val assetUrl: String,
    @op9("wide_thumbnail_image_url") val wideThumbnailImageUrl: String
)
