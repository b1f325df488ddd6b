/*
 * Gson maps a JSON "items" array into theory item previews.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryAllItemsResponse(
    @SerializedName("items")
    val theoryItems: List<TheoryItemPreviewResponse>
)
