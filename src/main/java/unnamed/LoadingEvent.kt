package unnamed

/**
 * What a view model's request tells its screen: it started ([EmptyOptions]), it ended
 * ([HideLoadingEvent]) or it failed ([ErrorEvent]).
 */
abstract class LoadingEvent

/** The request ended: the screen hides its progress. */
object HideLoadingEvent : LoadingEvent()

/** The request failed with [error]; the screen shows its message. */
class ErrorEvent(@JvmField val error: AppError) : LoadingEvent()

/** The request started: the screen shows its progress. */
object ShowLoadingEvent : LoadingEvent()
