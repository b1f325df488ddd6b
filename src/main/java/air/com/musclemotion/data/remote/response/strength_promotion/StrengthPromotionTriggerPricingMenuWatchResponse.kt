package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * The op9 string differs from the property name, so renaming the property leaves it unchanged.
 */
data class StrengthPromotionTriggerPricingMenuWatchResponse(
    @field:op9("active") val active: String,
    @field:op9("pricing_menu_watch") val pricingMenuWatch: String
)
