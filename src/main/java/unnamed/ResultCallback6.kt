package unnamed

/**
 * Implementers receive either a result or an error for a named event.
 */
interface ResultCallback6 {

    fun handleResult(event: String, value: CancelAutoRenewJob): Any?

    fun handleError(event: String, value: ErrorPayload): Any?
}
