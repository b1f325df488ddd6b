package unnamed

import air.com.musclemotion.App
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONArray
import org.json.JSONObject

class EditContentPreferencesViewModel(logManager: LogManager,
    private val preferences: PlayerPreferences,
    private val userSession: UseCaseHolder,
    private val repository: UserProfileUseCases,
    private val tracker: ApiService) : BaseRepository(logManager) {

    private val tag = "EditContentPreferencesViewModel"
    /**
     * Public and mutable, so callers can overwrite the list directly.
     */
    val contentPreferences: MutableStateFlow<List<ContentPreferencesItem>> =
        MutableStateFlow<List<ContentPreferencesItem>>(emptyList())

    val contentPreferencesValue: StateFlow<List<ContentPreferencesItem>> =
        contentPreferences.asStateFlow()
    var profile: OnboardingDataDomain? = null

    private val uiEventBuffer = MutableSharedFlow<Any>()
    val uiEvents = uiEventBuffer.asSharedFlow()

    /**
     * Declared before the init block, so it already exists when loading starts.
     */
    private val _hasChanged = MutableStateFlow(false)
    val hasChangedValue = _hasChanged.asStateFlow()

    init {
        // The answers as the server keeps them; the chips show their topics as selected.
        launchCollection {
            when (val answers = tracker.fetchProgress()) {
                is Success -> profile = answers.value
                is Failure -> logger.logMessage(tag, "Get Onboarding Data | Failed | Cause: ${answers.error}", null)
            }
            recomputeAllSelected()
        }
    }

    override fun getRequestTag(): String = tag

    suspend fun recomputeAllSelected() {
        contentPreferences.value = TopicLists.terminologyTopics.map {
            // A null profile or null preference list counts as not selected.
            val item = it as ContentPreferencesItem
            val isLoaded = profile?.contentPreferences?.contains(item.type) == true
            ContentPreferencesItem.withSelected(item, isLoaded)
        }
        // With no topics, or none loaded as selected, both flags become false.
        val anySelected = contentPreferences.value.any { it.isSelected }
        _hasChanged.value = anySelected
        allSelected = anySelected
    }

    /**
     * Its initializer runs after the init block above, following declaration order.
     */
    private var allSelected = false

    suspend fun trackPreferencesUpdate(selectedIds: ArrayList<String>){
        // Without a loaded profile, nothing is sent and nothing is tracked.
        profile?.let{profileValue ->
            val userInfo = OnboardingDataDomain(
                profileValue.onboardingCompleted, profileValue.userPersona, profileValue.userDescription,
                profileValue.initialClientsNumber, selectedIds
            )

            // The analytics event is tracked only when sending the profile returns Success.
            if (repository.sendOnboardingData(userInfo) is Success){
                val analytics = JSONObject().apply {
                    // If put throws, the error is logged and the event is still tracked with
                    // whatever fields were already added.
                    try {
                        // An empty selection is recorded as the string "None", not an empty array.
                        put("Content Preferences", if (selectedIds.isNotEmpty()) JSONArray(selectedIds) else "None")
                        put("Content Preferences Count", selectedIds.size)
                    } catch (e: Exception) {
                        App.instance?.let {
                            LogUtils.logError(
                                "trackContentPreferencesUpdate() -> error: ",
                                e, it.logger,
                                "MixpanelAnalyticsEvents",
                                null)
                        }
                    }
                }
                App.instance?.mixpanelManager?.trackEvent(analytics, "Content Preferences Update")
                App.instance?.mixpanelManager?.flush()

            }
        }
    }
}
