/*
 * Reads the "message" and "recentlySearched" keys, both nullable, so either may be missing from
 * the JSON.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class RecentlySearchedResponse(
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("recentlySearched")
    val recentlySearched: List<String>?
)
