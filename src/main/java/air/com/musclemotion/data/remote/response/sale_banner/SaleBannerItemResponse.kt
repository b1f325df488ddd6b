/*
 * Holds only the subtitle for a language other than en.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

data class SaleBannerItemResponse(
    @field:SerializedName("subtitle") val subtitle: String,
)
