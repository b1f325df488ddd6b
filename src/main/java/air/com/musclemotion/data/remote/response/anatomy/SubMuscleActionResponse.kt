/*
 * Gson maps one muscle action from JSON: its videos list nests video entries, and the comingsoon
 * flag keeps its raw key name.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleActionResponse(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("videos")
    val videos: List<SubMuscleActionVideoResponse>,
    @field:SerializedName("comingsoon")
    val comingsoon : Boolean
)
