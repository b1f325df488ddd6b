package unnamed

/**
 * Callback for plain messages, errors and a BooleanType2 result.
 */
interface ResultHandler {
    fun showMessage(msg: String)
    fun showError(msg: String)
    fun handleResult(result: BooleanType2)
}
