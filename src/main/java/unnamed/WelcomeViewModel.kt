package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The welcome screen's state: the stored settings it shows, such as the language. */
class WelcomeViewModel(
    logger: LogManager,
    @JvmField val preferences: PlayerPreferences,
    private val apiService: ApiService,
    @JvmField val remoteConfig: FirebaseRemoteConfigManager,
) : BaseRequestViewModel(logger) {
    /** The job of [collectFlows], restarted with each view of the screen. */
    var collectionJob: Job? = null

    private val languageFlow = MutableStateFlow(preferences.getLanguage())

    /** The language of the app, as stored. */
    val language: StateFlow<String> = languageFlow.asStateFlow()

    /**
     * The remote config's launch screen texts in the app's language (StartupCoroutine 5 loads them,
     * 4 shows them); null keeps the screen's own.
     */
    val launchScreenItem = MutableStateFlow<LaunchScreenItem?>(null)

    /** Reads the stored settings again, so a screen shown anew shows them as they are now. */
    suspend fun collectFlows() {
        languageFlow.value = preferences.getLanguage()
    }

    override fun getRequestTag(): String = "WelcomeViewModel"
}
