/*
 * Gson reads one default workout field with a float value and an integer order.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class DefaultWorkoutFieldsResponse(
    @SerializedName("name") val id: String,
    @SerializedName("value") val value: Float,
    @SerializedName("order") val order: Int
)
