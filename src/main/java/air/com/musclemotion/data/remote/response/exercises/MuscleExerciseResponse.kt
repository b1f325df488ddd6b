/*
 * Describes one muscle parsed from JSON with its id, name, filter ids and categories. Its
 * exercise_ids key uses MuscleGroupsResponse, the same type ExerciseResponse uses for muscle_ids.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class MuscleExerciseResponse(
     @SerializedName("id")         val id: String,
     @SerializedName("name")       val name: String,
     @SerializedName("filter_ids") val filters: List<String>,
     @SerializedName("categories") val categories: List<CategoryResponse>,
     @SerializedName("exercise_ids") val exerciseIds: MuscleGroupsResponse
)
