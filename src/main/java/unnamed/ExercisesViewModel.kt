package unnamed

import air.com.musclemotion.data.local.entity.exercises.FilterResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Base of the exercise lists that share the filter sheets (FilterBottomSheetFragment,
 * FiltersWithTabsFragment, FilterChipsSheet): the filter groups offered, the applied selection and
 * the sheets' working copy of it. The filter sheets also name it FilterViewModel/FiltersViewModel.
 */
abstract class ExercisesViewModel(
    logger: LogManager,
    @JvmField val filtersRepository: FilterRepository,
    @JvmField val preferences: PlayerPreferences,
) : BaseCollectionViewModel(logger) {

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

    /** The selection being edited in an open sheet (the tabs page follows it); applied when the sheet closes. */
    val state = MutableStateFlow<Set<ExerciseFilter>>(emptySet())

    var pendingFilters: Set<ExerciseFilter>
        get() = state.value
        set(value) {
            state.value = value
        }

    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Screen events (sheet dismissals and the like) for the list screen to act on. */
    val filterEvents: SharedFlow<Any> = eventFlow.asSharedFlow()

    /** Filter groups from the local store, each with its sub filters. */
    fun toFilterItems(results: List<*>): List<ExerciseFilter> = results.map { result ->
        val group = result as FilterResult
        ExerciseFilter(group.assetsFilter.id, group.assetsFilter.title,
            group.subFilters.map { ExerciseFilter(it.id, it.title, emptyList<ExerciseFilter>()) })
    }

    /** The group a filter tab shows (its id is the tab's argument); null until the groups are loaded. */
    fun currentFilter(filterId: String?): Flow<ExerciseFilter?> = filterGroups.map { groups -> groups.firstOrNull { it.filterId == filterId } }

    /**
     * The rows of a filter tab: a title without a bar is a single filter; "group|name" titles go
     * under their group, so "Legs|Squat" shows as Squat in Legs.
     */
    fun filterTree(filterId: String?): Flow<List<DataItem>> = currentFilter(filterId).map { group ->
        val rows = ArrayList<DataItem>()
        for (filter in group?.subFilters.orEmpty().map { it as ExerciseFilter }) {
            val parts = filter.title.split("|")
            if (parts.size == 1) {
                rows.add(AdapterData(filter.filterId, filter.title))
            } else if (rows.none { it is ProductGroup && it.key == parts.first() }) {
                // Each group is built once, from every two-part title with its prefix.
                val items = group!!.subFilters.map { it as ExerciseFilter }.mapNotNull { sub ->
                    val subParts = sub.title.split("|")
                    if (subParts.size == 2 && subParts.first() == parts.first()) AdapterData(sub.filterId, subParts.last()) else null
                }
                rows.add(ProductGroup(false, parts.first(), items))
            }
        }
        rows
    }

    /** Fires whenever the sheet's working selection changes. */
    val selectionChanges: StateFlow<Set<ExerciseFilter>> get() = state

    fun selectedFilterIds(): Set<String> = pendingFilters.mapTo(LinkedHashSet()) { it.filterId }

    fun toggleFilter(filter: ExerciseFilter) {
        pendingFilters = if (pendingFilters.any { it.filterId == filter.filterId }) {
            pendingFilters.filterTo(LinkedHashSet()) { it.filterId != filter.filterId }
        } else {
            pendingFilters + filter
        }
    }

    /** Adds the sub filters with these ids (from the loaded groups) to the working selection. */
    fun selectFilters(ids: Collection<String>) {
        val known = filterGroups.value.flatMap { group -> group.subFilters.map { it as ExerciseFilter } }
        pendingFilters = pendingFilters + known.filter { it.filterId in ids && it.filterId !in selectedFilterIds() }
    }

    fun removeFilters(ids: Collection<String>) {
        pendingFilters = pendingFilters.filterTo(LinkedHashSet()) { it.filterId !in ids }
    }

    fun getSelectedFilters(): ArrayList<ExerciseFilter> = ArrayList(filters.value)

    /** Drops one applied filter (its chip's close icon). */
    fun removeFilter(filterId: String) {
        filters.value = filters.value.filterTo(LinkedHashSet()) { it.filterId != filterId }
    }

    fun resetFilters() {
        pendingFilters = emptySet()
        filters.value = emptySet()
    }

    fun onEvent(event: Any) {
        eventFlow.tryEmit(event)
    }
}

/** Ids of a filter group's sub filters (the items of its tab). */
val ExerciseFilter.itemIds: List<String> get() = subFilters.map { (it as ExerciseFilter).filterId }
