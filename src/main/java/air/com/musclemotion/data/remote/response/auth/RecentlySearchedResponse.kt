package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are nullable, so callers must handle a missing message or list.
 */
data class RecentlySearchedResponse(
    @field:JsonField("message")
    val message: String?,
    @field:JsonField("recentlySearched")
    val recentlySearched: List<String>?
)
