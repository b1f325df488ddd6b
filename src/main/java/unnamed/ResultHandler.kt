package unnamed

/**
 * Callback for plain messages, errors and a Function0 result.
 */
interface ResultHandler {
    fun showMessage(msg: String)
    fun showError(msg: String)
    fun handleResult(result: (() -> Unit)?)
}
