package unnamed

/**
 * The one-time offer from remote config, one entry per app language. Only the English entry
 * carries its own timing and product; the others take them from it.
 */
data class OneTimeOfferIap(
    @JvmField val en: OneTimeOfferData,
    @JvmField val de: OneTimeOfferData,
    @JvmField val es: OneTimeOfferData,
    @JvmField val ru: OneTimeOfferData,
    @JvmField val pt: OneTimeOfferData,
    @JvmField val ko: OneTimeOfferData,
)

/**
 * One language's offer: whether it is shown, how many times, for how long (hours) and how long to
 * wait before the next attempt (hours), its Play product, button texts and screens.
 */
data class OneTimeOfferData(
    @JvmField val isDisplay: Boolean,
    @JvmField val attempts: Int,
    @JvmField val duration: Int,
    @JvmField val hoursIntervalForNextAttempt: Int,
    @JvmField val subscription: OneTimeOfferSubscriptionDomain,
    @JvmField val iapButton: String?,
    @JvmField val iapButtonTextBelow: String?,
    @JvmField val screens: OneTimeOfferScreensDomain,
)

/** The offer's pages; only the first is required. */
data class OneTimeOfferScreensDomain(
    @JvmField val first: OneTimeOfferItemDomain,
    @JvmField val second: OneTimeOfferItemDomain?,
    @JvmField val third: OneTimeOfferItemDomain?,
    @JvmField val fourth: OneTimeOfferItemDomain?,
    @JvmField val fifth: OneTimeOfferItemDomain?,
    @JvmField val sixth: OneTimeOfferItemDomain?,
)
