/*
 * Maps the autoRenew flag; every parameter has a default, so a missing key yields false.
 */
package air.com.musclemotion.data.remote.response.fastspring

import com.google.gson.annotations.SerializedName

data class AutoRenewResponse (
    @SerializedName("autoRenew") val autoRenew: Boolean = false
)
