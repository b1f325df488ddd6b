/*
 * Request body that sends paidInfo under "paid_info"; being var, it can be reassigned.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class AndroidSubscriptionRequest(
    @field:SerializedName("paid_info")
    var paidInfo: String
)
