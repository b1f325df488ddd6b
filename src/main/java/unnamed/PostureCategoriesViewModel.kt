package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): view model
 * of the posture categories screen: the preferences and the screen's saved arguments.
 */
class PostureCategoriesViewModel(
    logger: LogManager,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val savedStateHandle: SavedStateHandle,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "PostureCategoriesViewModel"
}
