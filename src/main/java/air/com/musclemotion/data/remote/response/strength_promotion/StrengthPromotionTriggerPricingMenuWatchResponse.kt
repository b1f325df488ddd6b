package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName string differs from the property name, so renaming the property leaves it unchanged.
 */
data class StrengthPromotionTriggerPricingMenuWatchResponse(
    @field:SerializedName("active") val active: String,
    @field:SerializedName("pricing_menu_watch") val pricingMenuWatch: String
)
