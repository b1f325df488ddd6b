/*
 * Request body that serializes its one string under the "value" key.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class RecentlySearchedRequest(
    @field:SerializedName("value")
    val value: String
)
