/*
 * Wraps the JSON exercises array as a list of ExerciseResponse records.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExercisesListResponse(@SerializedName("exercises") val exercises: List<ExerciseResponse>,)
