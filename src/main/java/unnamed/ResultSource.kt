package unnamed

/**
 * Supplies a SourceResult each time createResult is called.
 */
interface ResultSource {
    fun createResult(): SourceResult
}
