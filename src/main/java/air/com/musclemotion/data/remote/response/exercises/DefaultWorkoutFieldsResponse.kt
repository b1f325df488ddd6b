package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * The response key "name" is read into the property called id.
 */
data class DefaultWorkoutFieldsResponse(
    @op9("name") val id: String,
    @op9("value") val value: Float,
    @op9("order") val order: Int
)
