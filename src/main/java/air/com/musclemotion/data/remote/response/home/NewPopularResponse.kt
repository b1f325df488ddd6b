package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName as op9

/**
 * The list is declared non-null, so callers need no null check, though it may be empty.
 */
data class NewPopularResponse(

    @op9("news_items")
    val newPopularItems: List<NewPopularItemResponse>
)
