package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Each category holds its subcategories under the key "subcategories".
 */
data class CategoryResponse(
    @op9("id") val id: String,
    @op9("name") val name: String,
    @op9("subcategories") val subCategories: List<SubcategoryResponse>
)
