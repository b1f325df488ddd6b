package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Base of the exercise lists that share the filter sheets (FilterBottomSheetFragment,
 * FiltersWithTabsFragment, FilterChipsSheet): the filter groups offered, the applied selection and
 * the sheets' working copy of it. The filter sheets also name it FilterViewModel/FiltersViewModel.
 */
abstract class ExercisesViewModel(
    logger: LogManager,
    @JvmField val filtersRepository: FilterRepository,
    @JvmField val preferences: PlayerPreferences,
) : BaseRepository(logger) {

    abstract val viewModelTag: String
    abstract val dispatchers: FilterRepository
    abstract val dependencies: LogManager
    abstract val repository: PlayerPreferences

    override fun getRequestTag(): String = viewModelTag

    val tag: String get() = viewModelTag

    /** Filter groups of the first and second filter tab, as loaded from the local store. */
    var primaryFilters: List<ExerciseFilter> = emptyList()
    var secondaryFilters: List<ExerciseFilter> = emptyList()

    /** The groups the sheets show as tabs (id, title, sub filters). */
    val filterGroups = MutableStateFlow<List<ExerciseFilter>>(emptyList())

    /** The applied selection, in the order the filters were picked. */
    val filters = MutableStateFlow<Set<ExerciseFilter>>(emptySet())

    /** The selection being edited in an open sheet; applied when the sheet closes. */
    var pendingFilters: Set<ExerciseFilter> = emptySet()

    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Screen events (sheet dismissals and the like) for the list screen to act on. */
    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    fun getSelectedFilters(): ArrayList<ExerciseFilter> = ArrayList(filters.value)

    fun resetFilters() {
        pendingFilters = emptySet()
        filters.value = emptySet()
    }

    fun onEvent(event: Any) {
        eventFlow.tryEmit(event)
    }
}
