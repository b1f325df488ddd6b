/*
 * Gson parses a response body that pairs a message string with one CustomExerciseResponse.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName

data class CustomExerciseWithMessageResponse(
    @SerializedName("message") val message: String,
    @SerializedName("exercise") val exercise: CustomExerciseResponse
)
