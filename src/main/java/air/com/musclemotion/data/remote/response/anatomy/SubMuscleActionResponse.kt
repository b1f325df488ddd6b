package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * comingsoon is a non-null Boolean whose key is one lowercase word, unlike snake_case keys.
 */
data class SubMuscleActionResponse(
    @field:op9("id")
    val id: String,
    @field:op9("name")
    val name: String,
    @field:op9("videos")
    val videos: List<SubMuscleActionVideoResponse>,
    @field:op9("comingsoon")
    val comingsoon : Boolean
)
