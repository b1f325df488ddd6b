package unnamed

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): the offline
 * screen's view model: the server API it reads through.
 */
class OfflineRepository(
    logger: LogManager,
    @JvmField val apiService: ApiService,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "OfflineRepository"
}
