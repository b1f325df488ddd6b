package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Keys mix snake_case and camelCase (model3dId), and model3dId holds a list despite its singular
 * name.
 */
data class SubJointOverviewResponse(
    @field:op9("id") val id: String,
    @field:op9("name") val name: String,
    @field:op9("is_paid") val isPaid: Boolean,
    @field:op9("image_urls") val images: List<String>,
    @field:op9("planes") val planes: List<SubJointPlaneResponse>,
    @field:op9("thumbnail_image_url") val thumbUrl : String,
    @field:op9("model3dId") val model3dId: List<String>
)
