package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * The exercises list is non-null but may be empty; equality compares element by element.
 */
data class ExercisesListResponse(@op9("exercises") val exercises: List<ExerciseResponse>,)
