package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName as op9

/**
 * Carries a message string together with one custom exercise.
 */
data class CustomExerciseWithMessageResponse(
    @op9("message") val message: String,
    @op9("exercise") val exercise: CustomExerciseResponse
)
