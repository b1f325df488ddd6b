/*
 * Wraps the JSON news_items array as a list of NewPopularItemResponse entries.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

data class NewPopularResponse(

    @SerializedName("news_items")
    val newPopularItems: List<NewPopularItemResponse>
)
