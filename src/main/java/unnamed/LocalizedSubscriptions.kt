package unnamed

/**
 * The active sale from remote config, one entry per app language. Only the English entry carries
 * its own settings; the others take them from it.
 */
data class LocalizedSubscriptions(
    @JvmField val en: PromoInfo,
    @JvmField val de: PromoInfo,
    @JvmField val es: PromoInfo,
    @JvmField val ru: PromoInfo,
    @JvmField val pt: PromoInfo,
    @JvmField val ko: PromoInfo,
)

/** One language's sale: texts of the pricing screen and popup, the sale products and the design. */
data class PromoInfo(
    @JvmField val isActive: Boolean,
    @JvmField val sale: String?,
    @JvmField val iapButton: String?,
    @JvmField val saleText: String?,
    @JvmField val discountText: String?,
    @JvmField val xButtonColor: String?,
    @JvmField val patchText: String?,
    @JvmField val popUpText: String?,
    @JvmField val popUpButtonText: String?,
    @JvmField val introPricePrefix: String?,
    @JvmField val introPriceSuffix: String?,
    @JvmField val products: SubscriptionInfo?,
    @JvmField val design: ActiveSaleDesign,
    @JvmField val triggerPopUp: PopUpTrigger?,
)

/** Background images and design names of the sale screens, for tablets and phones. */
data class ActiveSaleDesign(
    @JvmField val tabletBackground: String?,
    @JvmField val phoneBackground: String?,
    @JvmField val tabletDesign: String?,
    @JvmField val phoneDesign: String?,
)

/** When the sale popup is shown again: a date and time, read in UTC (GLOBAL) or the device's zone (LOCAL). */
data class PopUpTrigger(
    @JvmField val isActive: Boolean,
    @JvmField val date: String?,
    @JvmField val time: String?,
    @JvmField val mode: TriggerMode,
)

enum class TriggerMode { GLOBAL, LOCAL }

/** The sale's Play products: the yearly offer and the yearly offers of the indi, pro and business plans. */
data class SubscriptionInfo(
    @JvmField val yearly: PlanOffer?,
    @JvmField val indi: SalePlanInfo?,
    @JvmField val pro: SalePlanInfo?,
    @JvmField val business: SalePlanInfo?,
)

data class SalePlanInfo(
    @JvmField val yearly: PlanOffer?,
)

/** A Play subscription offer: product, base plan, offer and offer tag. */
data class PlanOffer(
    @JvmField val productId: String,
    @JvmField val basePlanId: String,
    @JvmField val offerId: String,
    @JvmField val offerTag: String?,
)
