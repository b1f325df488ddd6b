/*
 * Gson unwraps a JSON body whose "exercise" key holds the full custom exercise.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName

data class CustomExerciseFullWrapperResponse(
  @SerializedName("exercise")
  val exercise: CustomExerciseFullResponse
)
