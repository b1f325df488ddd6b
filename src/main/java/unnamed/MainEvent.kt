package unnamed

/** What the main view model asks the activity to do; ActivityFlowCollector (mode 0) carries it out. */
sealed interface MainEvent

/** Back to the splash, which picks the first screen again. */
object OpenSplashEvent : MainEvent

/** A message for the user with a confirm button; the purchases are restored meanwhile. */
data class ShowDialogEvent(
    @JvmField val message: String?,
    @JvmField val title: String?,
    @JvmField val confirmText: String?,
) : MainEvent

/** Load or reload the user's config, close the app, or open the main tabs afresh. */
enum class MainEvents : MainEvent { LOAD_CONFIG, RELOAD_CONFIG, FINISH, OPEN_TABS }
