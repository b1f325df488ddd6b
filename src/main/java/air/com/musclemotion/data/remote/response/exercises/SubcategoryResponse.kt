package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Unlike MuscleGroupsResponse, exercisesIds is a non-null list with non-null items and no default.
 */
data class SubcategoryResponse(
    @op9("id") val id: String,
    @op9("name") val subCategoryName: String,
    @op9("exercise_ids") val exercisesIds: List<String>
)
