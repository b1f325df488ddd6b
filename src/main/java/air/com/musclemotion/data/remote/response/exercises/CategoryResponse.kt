/*
 * Gson maps a category's id, name and subcategories array into nested SubcategoryResponse items.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subcategories") val subCategories: List<SubcategoryResponse>
)
