/*
 * Describes one workout item to create, with every field optional and defaulting to null.
 */
package air.com.musclemotion.data.remote.response.plan.body

import com.google.gson.annotations.SerializedName

data class WorkoutItemCreationRequest(
    val type: String? = null,
    @field:SerializedName("exercise_id")
    val exerciseId: String? = null,
    val name: String? = null,
    @field:SerializedName("thumbnail_image_url")
    val thumbUrl: String? = null,
    val duration: Int? = null,
    val text: String? = null,
    @field:SerializedName("created_by")
    val createdBy: String? = null,
)
