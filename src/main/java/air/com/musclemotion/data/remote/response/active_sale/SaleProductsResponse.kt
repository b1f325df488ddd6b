/*
 * Groups the sale products read by Gson: a direct yearly product plus indi, pro and business
 * plans, each nullable when its key is missing.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class SaleProductsResponse(
    @SerializedName("yearly")
    val yearly: SaleYearlyProductResponse?,
    @SerializedName("indi")
    val indi: SalePlanProductsResponse?,
    @SerializedName("pro")
    val pro: SalePlanProductsResponse?,
    @SerializedName("business")
    val business: SalePlanProductsResponse?
)
