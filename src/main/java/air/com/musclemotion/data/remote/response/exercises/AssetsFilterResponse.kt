/*
 * Gson maps a filter's id, title and nested subfilters array into SubFilterResponse entries.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class AssetsFilterResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("subfilters") val subFilters: List<SubFilterResponse>
)
