/*
 * Wraps one plan's yearly product, left null when the key is absent.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class SalePlanProductsResponse(
    @SerializedName("yearly")
    val yearly: SaleYearlyProductResponse?
)
