package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * exerciseIds uses MuscleGroupsResponse, the same type as ExerciseResponse.muscleGroups.
 */
data class MuscleExerciseResponse(
     @op9("id")         val id: String,
     @op9("name")       val name: String,
     @op9("filter_ids") val filters: List<String>,
     @op9("categories") val categories: List<CategoryResponse>,
     @op9("exercise_ids") val exerciseIds: MuscleGroupsResponse
)
