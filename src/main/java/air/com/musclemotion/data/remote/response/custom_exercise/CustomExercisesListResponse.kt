package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName as op9

/**
 * The list sits under the key "exercises" rather than a bare array.
 */
data class CustomExercisesListResponse(
    @op9("exercises") val exercises: List<CustomExerciseResponse>
)
