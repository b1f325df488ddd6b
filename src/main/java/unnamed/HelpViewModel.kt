package unnamed

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): view model
 * of the help screen; it holds only the logger.
 */
class HelpViewModel(
    logger: LogManager,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "HelpViewModel"
}
