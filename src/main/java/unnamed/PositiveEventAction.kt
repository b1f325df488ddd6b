package unnamed

/** What the main screen opens when a positive event fires. */
sealed interface PositiveEventAction

/** Open the one-time subscription offer (OneTimeOfferFragment.triggerOffer names the event). */
object ShowOneTimeOfferAction : PositiveEventAction

/** Open the rate-us prompt (RatingFragment.trigger names the event). */
object ShowRatingAction : PositiveEventAction

/** Open the strength promotion (StrengthPromotionLoader.lastPromotionName names it). */
object ShowStrengthPromotionAction : PositiveEventAction
