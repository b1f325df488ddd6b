package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Request body carrying a single search term under "value".
 */
data class RecentlySearchedRequest(
    @field:JsonField("value")
    val value: String
)
