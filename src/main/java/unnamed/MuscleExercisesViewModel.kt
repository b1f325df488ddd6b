/*
 * Loads one muscle's exercises by role, refreshing the server copy first, then publishes filtered
 * per-role lists as state flows. Construction starts loadExercises, which fills the cached
 * exercises map. publish then derives categoryWithItems and, through selectCategory,
 * exercisesData. The search query, display mode, selected category and that cache are shared state
 * read on every publish. Callers must set searchQuery before calling reloadVideoItems, since
 * publish reads it at call time.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The exercises of one muscle (from the navigation arguments): brought up to the server's,
 * split by the muscle's role in each (target, synergist, stabilizer, lengthening), filtered by the
 * search query and, in favourites mode, to the saved ones; one role's list is shown at a time.
 */
class MuscleExercisesViewModel(
    logger: LogManager,
    private val repository: FilterRepository,
    private val muscleExercisesUpdate: ContentUpdateUseCaseImpl,
    @Suppress("UNUSED_PARAMETER") filtersUpdate: ContentUpdateUseCaseImpl,
    private val settings: PlayerPreferences,
    savedStateHandle: SavedStateHandle,
    @Suppress("UNUSED_PARAMETER") search: GetSearchedDataUseCase,
) : BaseCollectionViewModel(logger) {

    override fun getRequestTag(): String = TAG

    /** Missing navigation arguments fall back to empty strings or the default context. */
    val muscleId: String = savedStateHandle["muscleId"] ?: ""
    val muscleName: String = savedStateHandle["muscleName"] ?: ""
    val presentationContext: PresentationContext = savedStateHandle["presentationContextArg"] ?: PresentationContext.DEFAULT

    /**
     * Loading is set at the start of each load and Loaded after the lists are published. Error is
     * set when the muscle row can't be read, and carries the update failure's error, or null if
     * the update succeeded.
     */
    sealed class ContentState {
        object Loading : ContentState()
        object Loaded : ContentState()
        data class Error(val cause: Any?) : ContentState()
    }

    /**
     * Starts as Loading so the screen shows progress before the init coroutine runs.
     */
    private val _contentState = MutableStateFlow<ContentState>(ContentState.Loading)
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    /**
     * After a load, the keys follow the order TARGET, SYNERGIST, STABILIZER, LENGTHENING; the map
     * is empty before then.
     */
    private val _categoryWithItems = MutableStateFlow(LinkedHashMap<ExerciseCategory, MutableList<BaseVideoItem>>())
    val categoryWithItems: StateFlow<LinkedHashMap<ExerciseCategory, MutableList<BaseVideoItem>>> = _categoryWithItems.asStateFlow()

    private val _exercisesData = MutableStateFlow<List<BaseVideoItem>>(emptyList())
    /** The items of the selected role. */
    val exercisesData: StateFlow<List<BaseVideoItem>> = _exercisesData.asStateFlow()

    private val _displayMode = MutableStateFlow(DisplayMode.All)
    val displayMode: StateFlow<DisplayMode> = _displayMode.asStateFlow()

    /**
     * Null until the first selectCategory call, which every publish makes.
     */
    private val _selectedTypeOrdinal = MutableStateFlow<Int?>(null)
    val selectedTypeOrdinal: StateFlow<Int?> = _selectedTypeOrdinal.asStateFlow()

    /** The grid's column count; null leaves the screen's own. */
    val columnCount: StateFlow<Int?> = MutableStateFlow<Int?>(null).asStateFlow()

    /**
     * Kept across publishes so a refresh stays on the same role; defaults to TARGET.
     */
    var selectedCategory = ExerciseCategory.TARGET
        private set
    /**
     * Trimmed and matched as a case-insensitive substring by publish; it takes effect only on the
     * next publish.
     */
    var searchQuery = ""
    var lastSearchChanged = false

    /**
     * Unfiltered entities per role; filters are re-applied from this cache without another fetch.
     */
    private var exercises: Map<ExerciseCategory, List<ExerciseEntity>> = emptyMap()
    private var loadJob: Job? = null

    init {
        // Loading begins as soon as the view model is created.
        loadJob = startFlowCollection { loadExercises() }
    }

    /** Brings the muscle's exercises up to the server's, then lists them from Room by role. */
    suspend fun loadExercises() {
        _contentState.value = ContentState.Loading
        // A failed update is only logged; the load goes on with whatever the repository already
        // holds.
        val update = muscleExercisesUpdate.updateMuscleExercises(muscleId)
        if (update is Failure) logger.logMessage(TAG, "loadExercises() -> muscleId: $muscleId | Failed | Cause: ${update.error}", null)
        // first() takes the current emission only; a failed or empty result yields null.
        val muscle = repository.getMuscleExercises(muscleId).first().getOrNull()
        if (muscle == null) {
            _contentState.value = ContentState.Error((update as? Failure)?.error)
            return
        }
        // One id can sit in several roles; distinct queries it once, yet it still appears in each
        // role's list.
        val roleIds = with(muscle) { targetExerciseIds + synergistExerciseIds + stabilizerExerciseIds + lengtheningExerciseIds }
        // A failed lookup gives an empty map, so every role list is empty but the state still
        // becomes Loaded.
        val byId = repository.getFiltersForIds(roleIds.distinct()).first().getOrNull().orEmpty().associateBy { it.id }
        // mapNotNull drops ids with no stored entity and keeps the muscle's id order within each
        // role.
        exercises = linkedMapOf(
            ExerciseCategory.TARGET to muscle.targetExerciseIds.mapNotNull { byId[it] },
            ExerciseCategory.SYNERGIST to muscle.synergistExerciseIds.mapNotNull { byId[it] },
            ExerciseCategory.STABILIZER to muscle.stabilizerExerciseIds.mapNotNull { byId[it] },
            ExerciseCategory.LENGTHENING to muscle.lengtheningExerciseIds.mapNotNull { byId[it] },
        )
        // Published before Loaded so the lists are already filled when the state flips.
        publish()
        _contentState.value = ContentState.Loaded
    }

    /** The lists again, after a change of the query, the mode or the subscription. */
    fun reloadVideoItems(@Suppress("UNUSED_PARAMETER") request: ReloadRequest) {
        // The request is ignored; lists are rebuilt from the cached entities without any fetch.
        publish()
    }

    fun onFavoritesToggled() {
        _displayMode.value = if (_displayMode.value == DisplayMode.All) DisplayMode.Favorites else DisplayMode.All
        publish()
    }

    fun selectCategory(category: ExerciseCategory) {
        selectedCategory = category
        _selectedTypeOrdinal.value = category.ordinal
        // orEmpty gives an empty list when the role has no key, as before the first load.
        _exercisesData.value = _categoryWithItems.value[category].orEmpty()
    }

    private fun publish() {
        // Read on every publish, so a subscription change shows up after reloadVideoItems.
        val premium = settings.isPremium()
        val query = searchQuery.trim()
        val map = LinkedHashMap<ExerciseCategory, MutableList<BaseVideoItem>>()
        for ((category, list) in exercises) {
            map[category] = list
                .filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
                .filter { _displayMode.value == DisplayMode.All || it.isSaved }
                .map { BaseVideoItem(it.id, it.name, it.thumbnailUrl, it.isPaid && !premium, it.isSaved) }
                .toMutableList()
        }
        _categoryWithItems.value = map
        // Re-selecting refreshes exercisesData from the new map.
        selectCategory(selectedCategory)
    }

    private companion object {
        const val TAG = "MuscleExercisesViewModel"
    }
}
