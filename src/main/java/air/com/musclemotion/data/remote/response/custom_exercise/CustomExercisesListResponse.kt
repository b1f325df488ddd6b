/*
 * Gson unwraps the JSON exercises array into a list of CustomExerciseResponse objects.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName

data class CustomExercisesListResponse(
    @SerializedName("exercises") val exercises: List<CustomExerciseResponse>
)
