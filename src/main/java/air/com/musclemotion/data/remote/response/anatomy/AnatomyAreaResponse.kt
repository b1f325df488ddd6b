package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * All three fields are non-null with no defaults, so each must be supplied.
 */
data class AnatomyAreaResponse(
    @op9("area_image_url")
    val areaImage: String,
    @op9("name")
    val name: String,
    @op9("target_id")
    val targetId: String,
)
