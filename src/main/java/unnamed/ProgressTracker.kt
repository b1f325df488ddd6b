package unnamed

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): a view model
 * over the account use cases (AuthUseCases kind 2).
 */
class ProgressTracker(
    logger: LogManager,
    @JvmField val authUseCases: AuthUseCases,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "ProgressTracker"
}
