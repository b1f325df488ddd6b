/*
 * Holds two remote-config values for recent searches, which Gson reads from the keys in
 * @SerializedName.
 */
package air.com.musclemotion.data.remote.response.recently_searched

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable Int, so a key missing from the JSON leaves null rather than a default
 * number.
 */
data class RemoteConfigRecentlySearchedResponse(
    @SerializedName("recentSearchShow")
    val recentSearchShow: Int?,
    @SerializedName("typeDelayTrigger")
    val typeDelayTrigger: Int?,
)
