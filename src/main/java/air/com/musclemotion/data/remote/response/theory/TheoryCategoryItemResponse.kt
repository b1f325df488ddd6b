/*
 * Wraps the single sub-item that Gson reads from the JSON "item" key.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryCategoryItemResponse(
    @SerializedName("item")
    val item: TheorySubItemResponse
)
