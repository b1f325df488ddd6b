/*
 * Gson-mapped model of one anatomy area from a server response, holding its image URL, name and
 * target id.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyAreaResponse(
    @SerializedName("area_image_url")
    val areaImage: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("target_id")
    val targetId: String,
)
