package unnamed

/**
 * The view model Hilt keys as "unnamed.QueryFilter" (ComponentFactory case 52), given the custom
 * exercises' data source. No screen in this tree asks for it yet.
 */
class QueryFilter(@JvmField val exerciseSource: ExerciseHistoryDataSource, logger: LogManager) : BaseRequestViewModel(logger) {
    override fun getRequestTag(): String = "QueryFilter"
}
