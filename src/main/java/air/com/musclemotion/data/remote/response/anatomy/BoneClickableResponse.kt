/*
 * Gson-mapped clickable bone entry, holding an image URL, a muscle id and a nested SubBoneResponse
 * read from the JSON subbone object.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneClickableResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("muscle_id")
    val muscleId: String,
    @SerializedName("subbone")
    val subbone: SubBoneResponse,
)
