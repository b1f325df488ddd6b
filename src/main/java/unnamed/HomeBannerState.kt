package unnamed

/** Which of the home screen's banners shows: the sale, the one-time offer, the pricing banner or none. */
sealed class HomeBannerState

object SaleState : HomeBannerState()

object OfferState : HomeBannerState()

object PricingState : HomeBannerState()

object EmptyState : HomeBannerState()
