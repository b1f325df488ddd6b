package unnamed

class CreateCustomExerciseViewModel(val logger: Logger, val filterRepository: FilterRepository, val dataSource: DataSource, savedState: SecondaryDataSource?, val clipDataBuilder: ClipDataBuilder?, typedHolder: TypedHolder?, savedStateHandle: SavedStateArgs, resourceProvider: ResourceProvider) : BaseViewModel(logger) {

    val tag = "CreateCustomExerciseViewModel"
    val exerciseTypesState = StateFlows.create(emptyList<Any>())
    val exerciseTypes = ReadOnlyValueFlow(this.exerciseTypesState)
    /**
     * A new draft starts with empty strings, empty lists and null elsewhere.
     */
    val draftState =
        StateFlows.create(
            ExerciseDraft(
                "",
                "",
                null,
                emptyList(),
                null,
                emptyList(),
                null,
                null,
                null
            ))

    /**
     * Null when the saved state has no custom_exercise_id; a non-string value fails the cast.
     */
    val customExerciseId: String? = savedStateHandle.get("custom_exercise_id") as String?

    suspend fun loadFiltersLocally() {
        val filters = this.filterRepository.getFilters()
        val result = CoroutineUtils.first(filters) as Outcome
        // Only Success and Failure are handled; any other Outcome leaves the state untouched.
        when (result) {
            is Success -> this.exerciseTypesState.compareAndSetInternal(null, AppUtils.mergeCategories(result.value as List<Any?>))
            is Failure -> AnalyticsLogger.logError("Get Filters Locally | Failed | Cause: ", result.error as ErrorCause, this.logger, this.tag)
        }
    }

    override fun getRequestTag(): String {
        return this.tag
    }

    init {
        FlowBuffers.create(1, 1)
        val list2 = listOf(NonDigitEntry(MetricType.REPS, 0), NonDigitEntry(MetricType.LOAD, 1))
        val value = listOf(NonDigitEntry(MetricType.REPS, 0))
        val value2 = listOf(NonDigitEntry(MetricType.TIME, 0))
        val value3 = listOf(NonDigitEntry(MetricType.DISTANCE, 0))

        val weightedWith = ExerciseType.STRENGTH
        // Four exercise types, each with its metric list; strength alone has two, reps then load.
        val values = listOf(ExerciseTypeMetrics(weightedWith, list2), ExerciseTypeMetrics(ExerciseType.BODYWEIGHT, value), ExerciseTypeMetrics(ExerciseType.TIMED, value2), ExerciseTypeMetrics(ExerciseType.DISTANCE, value3))
        launchCollection(
            SuspendTask(
            this,
            values,
            null,
            4
        ))
    }
}
