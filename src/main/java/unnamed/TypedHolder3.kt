package unnamed

/**
 * The custom exercise screen's use case over the exercise history's data source and the plans' remote
 * source (ComponentFactory's custom-exercise case); CreateCustomExerciseViewModel holds it.
 */
class TypedHolder3(
    @JvmField val dataSource: ExerciseHistoryDataSource,
    @JvmField val remote: RemoteDataSource,
    @JvmField val logger: LogManager
)
