/*
 * Matches a payload whose exercise object sits under an "exercise" key.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExerciseFullWrapperResponse(
    @SerializedName("exercise")
    val exercise: ExerciseFullResponse
)
