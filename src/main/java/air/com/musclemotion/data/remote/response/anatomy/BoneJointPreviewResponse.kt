/*
 * Gson mapping of a preview entry with names, a thumbnail URL, an optional first video and paid,
 * coming-soon and rich-info flags; the bone and subjoint list wrappers both use it.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * model3dId holds a list, so one entry can point to several ids.
 */
data class BoneJointPreviewResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("name_en")
    val nameEnglish: String,

    @SerializedName("first_video")
    val firstVideo: String?,

    @SerializedName("thumbnail_image_url")
    val thumbUrl: String,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("comingsoon")
    val comingsoon: Boolean,

    @SerializedName("model3dId")
    val model3dId: List<String>,

    @SerializedName("richInfo")
    val richInfo: Boolean
)
