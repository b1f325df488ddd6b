package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName as op9

/**
 * Active, attempts, hoursInterval and twinkle are all Strings, so callers must parse them and
 * handle malformed values.
 */
data class SaleBannerItemMainResponse(
    @field:op9("active") val active: String,
    @field:op9("attempts") val attempts: String,
    @field:op9("hoursInterval") val hoursInterval: String,
    @field:op9("subtitle") val subtitle: String,
    @field:op9("xButtonColor") val xButtonColor: String,
    @field:op9("arrowButtonColorSet") val arrowButtonColorSet: String,
    @field:op9("twinkle") val twinkle: String,
    @field:op9("twinkleAnimation") val twinkleAnimation: String,
    @field:op9("design") val design: SaleBannerDesignResponse,
)
