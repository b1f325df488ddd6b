package unnamed

/**
 * The custom exercise screen's use case over the exercise history's data source (ComponentFactory's
 * custom-exercise case builds it with its own data source and logger); CreateCustomExerciseViewModel
 * holds it.
 */
class CustomExerciseUseCase(
    @JvmField val dataSource: ExerciseHistoryDataSource,
    @JvmField val logger: LogManager
)
