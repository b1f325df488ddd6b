package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * The thumbnail may be null; muscleIds and videos are lists that may be empty.
 */
data class SubJointActionPlaneResponse(
    @op9("id")
    val id: String,

    @op9("name")
    val name: String,

    @op9("thumbnail_image_url")
    val thumbnailImageUrl: String?,

    @op9("muscle_ids")
    val muscleIds: List<String>,

    @op9("videos")
    val videos: List<SubJointActionVideoResponse>,

    @op9("comingsoon")
    val comingsoon: Boolean
)
