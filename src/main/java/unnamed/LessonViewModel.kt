package unnamed

import android.content.Context

/**
 * Built by ComponentFactory (registered under this class's name in ProviderRegistry): view model
 * of a lesson screen: the app context and the player preferences.
 */
class LessonViewModel(
    logger: LogManager,
    @JvmField val context: Context,
    @JvmField val preferences: PlayerPreferences,
) : BaseViewModel(logger) {

    override fun getRequestTag(): String = "LessonViewModel"
}
