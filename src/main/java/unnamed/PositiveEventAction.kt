package unnamed

/**
 * The popup a positive event earns (PositiveEventsStatusUseCaseImpl.checkPositiveEvents); the main
 * view model hands it to the activity, which shows it.
 */
sealed interface PositiveEventAction

/** The one-time offer. */
object ShowOneTimeOfferAction : PositiveEventAction

/** The request to rate the app. */
object ShowRatingAction : PositiveEventAction

/** The strength app's promotion. */
object ShowStrengthPromotionAction : PositiveEventAction
