package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only the android design key is mapped, declared non-null.
 */
data class ActiveSaleDesignResponse(
    @JsonName("android")
    val android: ActiveSalePlatformDesignResponse,
)
