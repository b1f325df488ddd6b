package air.com.musclemotion.data.remote.response.auth

import unnamed.JsonField

/**
 * Request body carrying a single search term under "value".
 */
data class RecentlySearchedRequest(
    @field:JsonField("value")
    val value: String
)
