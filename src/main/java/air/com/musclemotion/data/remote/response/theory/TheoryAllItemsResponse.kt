package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as op9

/**
 * Wraps the list under "items"; the list itself is declared non-null.
 */
data class TheoryAllItemsResponse(
    @op9("items")
    val theoryItems: List<TheoryItemPreviewResponse>
)
