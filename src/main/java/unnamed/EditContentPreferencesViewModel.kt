package unnamed

import air.com.musclemotion.App
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONArray
import org.json.JSONObject

class EditContentPreferencesViewModel(logManager: LogManager,
    private val preferences: PlayerPreferences,
    private val userSession: UseCaseHolder,
    private val repository: UserProfileUseCases,
    private val tracker: ApiService) : BaseRequestViewModel(logManager) {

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

    /** The topics chosen now; declared before the init block, which fills it. */
    private val selectedTypes = LinkedHashSet<String>()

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

    private val progressState = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = progressState.asStateFlow()

    private val selectionEvents = MutableSharedFlow<ChipSelection>(extraBufferCapacity = 16)
    /** The chip (by its 1-based place in the list) whose selection changed. */
    val onSelected: SharedFlow<ChipSelection> = selectionEvents.asSharedFlow()

    private val changeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Fires on every selection change the user makes. */
    val onSelectedChange: SharedFlow<Unit> = changeEvents.asSharedFlow()

    /**
     * Turns a topic on or off. The list itself keeps its items (the screen adds one chip per
     * emission of it); the choice is kept here. No more than six topics can be on.
     */
    fun updateSelectedChip(item: ContentPreferencesItem) {
        val index = contentPreferences.value.indexOfFirst { it.type == item.type }
        if (index < 0) return
        val selecting = item.type !in selectedTypes
        if (selecting && selectedTypes.size >= MAX_SELECTED) return
        if (selecting) selectedTypes.add(item.type) else selectedTypes.remove(item.type)
        selectionEvents.tryEmit(ChipSelection(index + 1, selecting))
        changeEvents.tryEmit(Unit)
    }

    /** Sends the chosen topics to the server, with the progress shown meanwhile. */
    fun applyContentPreferences() {
        val selected = ArrayList(selectedTypes)
        launchCollection {
            progressState.value = true
            trackPreferencesUpdate(selected)
            progressState.value = false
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
        selectedTypes.clear()
        contentPreferences.value.filter { it.isSelected }.forEach { selectedTypes.add(it.type) }
        val anySelected = selectedTypes.isNotEmpty()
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

/** A chip's 1-based place in the list and whether it is now selected. */
data class ChipSelection(val value: Int, val isSelected: Boolean)

private const val MAX_SELECTED = 6
