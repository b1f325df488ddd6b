/*
 * Holds the banner display settings, each read from JSON as a string, plus the nested design
 * object.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

/**
 * Values such as active, attempts and hoursInterval stay raw strings here; this type parses none
 * of them into numbers or booleans.
 */
data class SaleBannerItemMainResponse(
    @field:SerializedName("active") val active: String,
    @field:SerializedName("attempts") val attempts: String,
    @field:SerializedName("hoursInterval") val hoursInterval: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("xButtonColor") val xButtonColor: String,
    @field:SerializedName("arrowButtonColorSet") val arrowButtonColorSet: String,
    @field:SerializedName("twinkle") val twinkle: String,
    @field:SerializedName("twinkleAnimation") val twinkleAnimation: String,
    @field:SerializedName("design") val design: SaleBannerDesignResponse,
)
