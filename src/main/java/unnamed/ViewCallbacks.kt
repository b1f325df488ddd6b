package unnamed

/** What My collections asks of the page of its current tab while searching. */
interface ViewCallbacks {
    /** Search mode begins: the page hides its own list. */
    fun hideLoader()

    /** Search mode ends: the page shows its own list again. */
    fun showLoader()

    /** The search text changed to [message]. */
    fun showMessage(message: String)
}
