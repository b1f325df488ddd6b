package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The create-custom-exercise form: the exercise types with their metrics, the filter categories
 * to tag it with, and the draft being edited. The data source and the two helpers the factory
 * hands in ([dataSource], [clipDataBuilder], [typedHolder]) are kept for saving the draft.
 */
class CreateCustomExerciseViewModel(logger: LogManager, val filterRepository: FilterRepository, val dataSource: Any?, val clipDataBuilder: Any?, val savedState: DataSource4?, val typedHolder: Any?, savedStateHandle: SavedStateHandle, val resourceProvider: ResourceProvider) : BaseViewModel(logger) {

    val tag = "CreateCustomExerciseViewModel"
    val exerciseTypesState = MutableStateFlow(emptyList<Any>())
    val exerciseTypes = this.exerciseTypesState.asStateFlow()
    /** The four exercise types, each with its metric list. */
    val exerciseTypeMetricsState = MutableStateFlow(emptyList<ExerciseTypeMetrics>())
    val events = MutableSharedFlow<Any>(1, 1)
    /**
     * A new draft starts with empty strings, empty lists and null elsewhere.
     */
    val draftState =
        MutableStateFlow(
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
    val customExerciseId: String? = savedStateHandle.get<Any>("custom_exercise_id") as String?

    suspend fun loadFiltersLocally() {
        val result = this.filterRepository.getFilters().first()
        // Only Success and Failure are handled; any other Outcome leaves the state untouched.
        when (result) {
            is Result.Success -> this.exerciseTypesState.value = result.value
            is Result.Failure -> AnalyticsLogger.logError("Get Filters Locally | Failed | Cause: ", result.error as? Throwable, this.logger, this.tag, null)
        }
    }

    override fun getRequestTag(): String {
        return this.tag
    }

    init {
        val list2 = listOf(NonDigitEntry(MetricType.REPS, 0), NonDigitEntry(MetricType.LOAD, 1))
        val value = listOf(NonDigitEntry(MetricType.REPS, 0))
        val value2 = listOf(NonDigitEntry(MetricType.TIME, 0))
        val value3 = listOf(NonDigitEntry(MetricType.DISTANCE, 0))

        val weightedWith = ExerciseType.STRENGTH
        // Four exercise types, each with its metric list; strength alone has two, reps then load.
        val values = listOf(ExerciseTypeMetrics(weightedWith, list2), ExerciseTypeMetrics(ExerciseType.BODYWEIGHT, value), ExerciseTypeMetrics(ExerciseType.TIMED, value2), ExerciseTypeMetrics(ExerciseType.DISTANCE, value3))
        launch {
            exerciseTypeMetricsState.value = values
            loadFiltersLocally()
        }
    }
}

/** What a custom exercise measures. */
enum class MetricType { REPS, LOAD, TIME, DISTANCE }

/** The kinds of custom exercise. */
enum class ExerciseType { STRENGTH, BODYWEIGHT, TIMED, DISTANCE }

/** A metric of an exercise type, at its place in the form. */
data class NonDigitEntry(val type: MetricType, val order: Int)

/** An exercise type and the metrics its form asks for. */
data class ExerciseTypeMetrics(val type: ExerciseType, val metrics: List<NonDigitEntry>)

/** The custom exercise being edited. */
data class ExerciseDraft(
    val name: String,
    val description: String,
    val type: ExerciseType?,
    val muscles: List<String>,
    val imageUrl: String?,
    val filterIds: List<String>,
    val videoUrl: String?,
    val thumbnailUrl: String?,
    val notes: String?,
)
