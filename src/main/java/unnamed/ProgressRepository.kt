package unnamed

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): a view model
 * over the preferences, the local repository and the billing manager (the user's paid state and
 * progress).
 */
class ProgressRepository(
    logger: LogManager,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val repository: Repository,
    @JvmField val billingManager: GoogleBillingManager,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "ProgressRepository"
}
