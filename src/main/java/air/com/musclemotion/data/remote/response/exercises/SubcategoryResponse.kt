/*
 * Gson model linking a subcategory's id and name to the ids of its exercises.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class SubcategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val subCategoryName: String,
    @SerializedName("exercise_ids") val exercisesIds: List<String>
)
