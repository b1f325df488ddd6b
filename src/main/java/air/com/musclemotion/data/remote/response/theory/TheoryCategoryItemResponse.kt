package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as op9

/**
 * Single-entry wrapper: the actual item sits one level down under "item".
 */
data class TheoryCategoryItemResponse(
    @op9("item")
    val item: TheorySubItemResponse
)
