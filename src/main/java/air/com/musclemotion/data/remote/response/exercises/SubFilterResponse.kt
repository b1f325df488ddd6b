/*
 * Gson model pairing a sub-filter's id with its display title.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class SubFilterResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
