package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Preview entry used by both the bone and subjoint lists; firstVideo is its only nullable field.
 */
data class BoneJointPreviewResponse(
    @op9("id")
    val id: String,

    @op9("name")
    val name: String,

    @op9("name_en")
    val nameEnglish: String,

    @op9("first_video")
    val firstVideo: String?,

    @op9("thumbnail_image_url")
    val thumbUrl: String,

    @op9("is_paid")
    val isPaid: Boolean,

    @op9("comingsoon")
    val comingsoon: Boolean,

    @op9("model3dId")
    val model3dId: List<String>,

    @op9("richInfo")
    val richInfo: Boolean
)
