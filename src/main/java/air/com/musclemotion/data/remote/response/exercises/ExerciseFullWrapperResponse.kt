package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Holds exactly one ExerciseFullResponse, which can never be null.
 */
data class ExerciseFullWrapperResponse(
    @op9("exercise")
    val exercise: ExerciseFullResponse
)
