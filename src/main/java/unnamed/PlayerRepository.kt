package unnamed

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): a view model
 * over the player preferences.
 */
class PlayerRepository(
    logger: LogManager,
    @JvmField val preferences: PlayerPreferences,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "PlayerRepository"
}
