/*
 * Holds per-platform design settings, of which only the "android" entry is mapped.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class ActiveSaleDesignResponse(
    @SerializedName("android")
    val android: ActiveSalePlatformDesignResponse,
)
