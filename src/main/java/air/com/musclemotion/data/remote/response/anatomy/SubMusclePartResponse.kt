package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Here origin is a plain string, unlike the overview's origin object. isPaid may be null, unlike
 * the overview's flag.
 */
data class SubMusclePartResponse(
    @op9("id") val id: String,
    @op9("name") val name: String,
    @op9("origin") val origin: String,
    @op9("insertion") val insertion: String,
    @op9("image_url") val imageUrl: String?,
    @op9("overlay_image_url") val overlayImageUrl: String?,
    @op9("thumbnail_image_url") val thumbImageUrl: String?,
    @op9("is_paid") val isPaid: Boolean?,
    @op9("actions") val actions: List<SubMuscleActionResponse>,
    @op9("model3dId") val model3dId: List<String>?,
    @op9("general_info") val generalInfo: String?
)
