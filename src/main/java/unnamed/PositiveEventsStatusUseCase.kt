package unnamed

/** Checks the positive events and answers the action for the first one that fires, or null. */
interface PositiveEventsStatusUseCase {

    suspend fun checkPositiveEvents(): PositiveEventAction?
}
