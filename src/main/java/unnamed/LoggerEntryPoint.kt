package unnamed

/**
 * Exposes the app component's LogManager to classes Hilt does not inject (the screens' base).
 */
interface LoggerEntryPoint {
    fun getLogManager(): LogManager
}
