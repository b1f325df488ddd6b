/*
 * Describes one part of a sub-muscle as Gson reads it from JSON: origin and insertion text, three
 * image links and nested actions.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * isPaid is a nullable Boolean here, unlike the overview's non-null flag, so callers must decide
 * what null means; id, name, origin, insertion and actions depend on the JSON supplying them.
 */
data class SubMusclePartResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("insertion") val insertion: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("overlay_image_url") val overlayImageUrl: String?,
    @SerializedName("thumbnail_image_url") val thumbImageUrl: String?,
    @SerializedName("is_paid") val isPaid: Boolean?,
    @SerializedName("actions") val actions: List<SubMuscleActionResponse>,
    @SerializedName("model3dId") val model3dId: List<String>?,
    @SerializedName("general_info") val generalInfo: String?
)
