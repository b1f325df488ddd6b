/*
 * Gson mapping of a bone's details: name, video URL, paid flag, a list of model ids and its stops
 * as BoneStopResponse items.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneOverviewResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("video_url")
    val video: String,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("stops")
    val stops: List<BoneStopResponse>,

    @SerializedName("model3dId")
    val model3dId: List<String>
)
