package unnamed

/**
 * Reads return a kw3 source; writes return Any?, leaving their result type open to
 * implementations.
 */
interface FilterRepository {
    fun getFiltersFor(types: List<String>): kw3<*>

    fun getFiltersForTypes(types: List<String>): kw3<*>

    fun getFiltersForIds(exercisesIds: List<String>): kw3<*>

    fun getFilterById(baseId: String): kw3<*>

    fun getFilters(): kw3<*>
    fun getFiltersByName(filterName:String): kw3<*>
    fun observeAllFilters(): kw3<*>

    /**
     * Saves a whole filter set, while the calls below change single groups, items or values.
     */
    fun saveFilters(filtersSet: FiltersSetData): Any?

    fun updateFilterGroup(
        filterName: String,
        groupId: String,
        groupNewState: FilterGroupState
    ): Any?

    fun updateFilterItem(item: FilterItem, newState: FilterUpdate): Any?

    fun replaceFilters(filter: List<*>,
                       parameters: FilterGroupData): Any?

    fun addFilter(exerciseFilterDataXLE: NewFilterData): Any?

    fun addFilterGroup(exerciseFilterGroupLE: FilterGroupData): Any?

    fun removeFilter(exerciseFilterSHE: RemovedFilterData): Any?

    fun removeFilters(exerciseFilterSHE: List<*>,
                      filterName: RemovedFilterData): Any?

    fun deleteFilter(exerciseFilterSHE: DeletedFilterData): Any?

    fun updateFilter(name: String,
                     exerciseFilterUpdLE: FilterUpdate): Any?

    fun setFilterValue(
        baseId: String, value: String,
        filterInfo: FilterValueInfo
    ): Any?

    fun loadFilterSet(set: FilterSetKey, continuation: lt1): Any?

    fun loadFilter(baseId: String, continuation: lt1): Any?
}
