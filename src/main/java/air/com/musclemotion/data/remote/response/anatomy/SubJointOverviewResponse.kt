/*
 * Gson fills one joint overview from JSON by annotated key, and some names differ from their keys:
 * image_urls binds to images, thumbnail_image_url to thumbUrl, and planes holds nested plane
 * objects.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointOverviewResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("is_paid") val isPaid: Boolean,
    @field:SerializedName("image_urls") val images: List<String>,
    @field:SerializedName("planes") val planes: List<SubJointPlaneResponse>,
    @field:SerializedName("thumbnail_image_url") val thumbUrl : String,
    @field:SerializedName("model3dId") val model3dId: List<String>
)
