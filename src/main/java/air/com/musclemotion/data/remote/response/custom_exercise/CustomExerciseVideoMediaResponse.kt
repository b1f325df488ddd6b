/*
 * Gson fills these two URL strings from the JSON keys asset_url and wide_thumbnail_image_url.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName

data class CustomExerciseVideoMediaResponse(
    @SerializedName("asset_url") val assetUrl: String,
    @SerializedName("wide_thumbnail_image_url") val wideThumbnailImageUrl: String
)
