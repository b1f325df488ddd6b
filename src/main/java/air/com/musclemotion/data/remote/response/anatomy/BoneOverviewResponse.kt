package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Unlike the preview, video is non-null here and clickables are grouped under stops.
 */
data class BoneOverviewResponse(
    @op9("id")
    val id: String,

    @op9("name")
    val name: String,

    @op9("video_url")
    val video: String,

    @op9("is_paid")
    val isPaid: Boolean,

    @op9("stops")
    val stops: List<BoneStopResponse>,

    @op9("model3dId")
    val model3dId: List<String>
)
