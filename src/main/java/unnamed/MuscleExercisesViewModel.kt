package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import unnamed.ExerciseRole.EXERCISE_LENGTHENING
import unnamed.ExerciseRole.EXERCISE_STABILIZER
import unnamed.ExerciseRole.EXERCISE_SYNERGIST
import unnamed.ExerciseRole.EXERCISE_TARGET

/**
 * Loads the exercises for one muscle from navigation arguments, splits them by role and exposes
 * both the grouped map and the group for the selected tab.
 */
internal class MuscleExercisesViewModel(
    private val logger: LogManager,
    private val repository: FilterRepository,
    private val localDataSource: ContentUpdateUseCaseImpl,
    private val remoteDataSource: ContentUpdateUseCaseImpl,
    private val settings: PlayerPreferences,
    savedStateHandle: SavedStateHandle,
    private val navigator: ExerciseSearchUseCaseImpl,
) : ExercisesViewModel(logger, repository, settings) {
    private val TAG = "MuscleExercisesViewModel"

    /**
     * Missing navigation arguments fall back to empty strings or the default context instead of
     * failing construction.
     */
    private val muscleId: String = savedStateHandle["muscleId"] ?: ""
    private val muscleName: String = savedStateHandle["muscleName"] ?: ""
    private val presentationContext: PresentationContext =
        savedStateHandle["presentationContextArg"] ?: PresentationContext.DEFAULT

    /**
     * Stays null until the local muscle lookup succeeds; groupExercises then yields empty lists
     * for every role.
     */
    private val muscleDataState = MutableStateFlow<MuscleExercisesData?>(null)
    val muscleData: StateFlow<MuscleExercisesData?> = muscleDataState.readOnly()

    private val exerciseItemsState = MutableStateFlow<List<MuscleExerciseItem>>(emptyList())

    private val groupedExercisesState =
        MutableStateFlow<Map<ExerciseRole, Collection<MuscleExerciseItem>>>(emptyMap())
    val groupedExercises: StateFlow<Map<ExerciseRole, Collection<MuscleExerciseItem>>> =
        groupedExercisesState.readOnly()

    private val selectedGroupState =
        MutableStateFlow<Collection<MuscleExerciseItem>?>(null)
    val selectedGroup: StateFlow<Collection<MuscleExerciseItem>?> = selectedGroupState.readOnly()

    /**
     * Role whose group is mirrored into selectedGroup; starts on the target tab.
     */
    private var selectedTargetType: ExerciseRole = EXERCISE_TARGET
    private val tabs = EventChannel<ExerciseRole>()
    val tabEvents = tabs.readOnly()

    private var query: String = ""
    private var loadJob: CoroutineJob? = null
    private var primaryFilters: List<AssetsFilterDomain> = emptyList()
    private var secondaryFilters: List<AssetsFilterDomain> = emptyList()

    init {
        loadJob?.cancel()
        // Grouping runs in the same coroutine after loading, so muscleDataState is already set
        // when groupExercises reads it.
        loadJob = launchInScope { groupExercises(loadMuscleExercises()) };
        launchInScope { internalLoadAvailableTabs() }
        launchInScope { collectExerciseSearchQuery() }
    }

    /**
     * Only a failed muscle lookup returns an empty list overall and goes through handleResponse. A
     * failed lookup for one role only empties that role and is logged.
     */
    private suspend fun loadMuscleExercises(): List<MuscleExerciseItem> {
        launchRequest(LoadingState)

        // A filter failure is logged and treated as no filters, so loading continues and the match
        // lists come out empty.
        val exerciseFilters = when (val result = repository.getFilters().first()) {
            is CallResult.Success -> result.value
            is CallResult.Failure -> {
                AnalyticsLogger.logFailure(
                    "Get Exercise Filters Locally | Failed | Cause: ",
                    result.value,
                    logger,
                    TAG
                )
                emptyList()
            }
        }

        // These must be assigned before any mapToExerciseItem call, because it reads them to build
        // primaryMatches and secondMatches.
        primaryFilters = exerciseFilters.find { it.id == "1" }?.subFilters ?: emptyList()
        secondaryFilters =
            exerciseFilters.find { it.id == "2" }?.subFilters ?: emptyList()

        when (val muscleExercises = localDataSource.updateMuscleExercises(muscleId)) {
            is CallResult.Failure -> {
                logger.logInfo(
                    TAG,
                    "Get Muscle Exercises Locally | Failed | Cause: ${muscleExercises.value}"
                )

                handleResponse(muscleExercises.value)
                return emptyList<MuscleExerciseItem>()
            }

            is CallResult.Success -> {
                val mucleExercisesList = muscleExercises.value
                // Published before returning so the grouping step sees non-null data.
                muscleDataState.value = MuscleExercisesData(
                    benefits = mucleExercisesList.benefits,
                    coordinationStrategies = mucleExercisesList.coordinationStrategies,
                    ending = mucleExercisesList.ending,
                    exercises = mucleExercisesList.exercises,
                    extra = mucleExercisesList.extra,
                    musclesWorked = mucleExercisesList.musclesWorked,
                    weakPoints = mucleExercisesList.weakPoints,
                )

                // Read once so all four roles are mapped with the same premium state.
                val isPremium = settings.isPremium()
                // Get exercises
                val exerciseIds = mucleExercisesList.exercises

                val mainExerciseItems: List<MuscleExerciseItem>
                when (val ids = repository.getFiltersForIds(exerciseIds).first()) {
                    is CallResult.Success -> {
                        mainExerciseItems = ids.value
                            .also { it.sortedWith(IdOrderComparator(exerciseIds, 3)) }
                            .map {
                                mapToExerciseItem(EXERCISE_TARGET, it, isPremium)
                            }
                    }

                    is CallResult.Failure -> {
                        logger.logInfo(
                            TAG,
                            "Get Muscle Exercises Items By Ids Locally | Args ids: $exerciseIds | Failed | Cause: ${ids.value}"
                        )
                        mainExerciseItems = emptyList()
                    }
                }

                // Get Stabilizers
                val stabilizerIds = mucleExercisesList.musclesWorked

                val stabilizerExerciseItems: List<MuscleExerciseItem>
                when (val ids = repository.getFiltersForIds(stabilizerIds).first()) {
                    is CallResult.Success -> {
                        stabilizerExerciseItems = ids.value
                            .also { it.sortedWith(IdOrderComparator(stabilizerIds, 3)) }
                            .map {
                                mapToExerciseItem(EXERCISE_STABILIZER, it, isPremium)
                            }
                    }

                    is CallResult.Failure -> {
                        logger.logInfo(
                            TAG,
                            "Get Muscle Exercises Items By Ids Locally | Args ids: $stabilizerIds | Failed | Cause: ${ids.value}"
                        )
                        stabilizerExerciseItems = emptyList()
                    }
                }

                // Get Synergists
                val synergistsIds = mucleExercisesList.extra

                val synergistsExerciseItems: List<MuscleExerciseItem>
                when (val ids = repository.getFiltersForIds(synergistsIds).first()) {
                    is CallResult.Success -> {
                        synergistsExerciseItems = ids.value
                            .also {
                                it.sortedWith(IdOrderComparator(synergistsIds, 3))
                            }
                            .map {
                                mapToExerciseItem(EXERCISE_SYNERGIST, it, isPremium)
                            }
                    }

                    is CallResult.Failure -> {
                        logger.logInfo(
                            TAG,
                            "Get Muscle Exercises Items By Ids Locally | Args ids: $synergistsIds | Failed | Cause: ${ids.value}"
                        )
                        synergistsExerciseItems = emptyList()
                    }
                }


                // Get Lengthenings
                val lengtheningIds = mucleExercisesList.weakPoints

                val lengtheningExerciseItems: List<MuscleExerciseItem>
                when (val ids = repository.getFiltersForIds(lengtheningIds).first()) {
                    is CallResult.Success -> {
                        lengtheningExerciseItems = ids.value
                            .also {
                                it.sortedWith(IdOrderComparator(lengtheningIds, 3))
                            }
                            .map {
                                mapToExerciseItem(EXERCISE_LENGTHENING, it, isPremium)
                            }
                    }

                    is CallResult.Failure -> {
                        logger.logInfo(
                            TAG,
                            "Get Muscle Exercises Items By Ids Locally | Args ids: $lengtheningIds | Failed | Cause: ${ids.value}"
                        )
                        lengtheningExerciseItems = emptyList()
                    }
                }

                // Order is lengthening, synergist, stabilizer, target. Grouping filters by role
                // afterwards, so this order only shows in exerciseItemsState.
                val exercisesItems: ArrayList<MuscleExerciseItem> = arrayListOf()
                exercisesItems.addAll(lengtheningExerciseItems)
                exercisesItems.addAll(synergistsExerciseItems)
                exercisesItems.addAll(stabilizerExerciseItems)
                exercisesItems.addAll(mainExerciseItems)

                exerciseItemsState.value = exercisesItems

                return exercisesItems
            }
        }
    }

    private suspend fun groupExercises(items: List<MuscleExerciseItem>) {


        // Each role is sorted with its own FieldComparator index: 3 for target, 2 for synergist, 1
        // for stabilizer, 0 for lengthening.
        val exercises = muscleDataState.value?.let { musclesExercisesData ->
            items
                .filter { it.role == EXERCISE_TARGET }
                .sortedWith(FieldComparator(musclesExercisesData, 3))
        } ?: emptyList()

        val synergists = muscleDataState.value?.let { musclesExercisesData ->
            items
                .filter { it.role == EXERCISE_SYNERGIST }
                .sortedWith(FieldComparator(musclesExercisesData, 2))
        } ?: emptyList()

        val stabilizers = muscleDataState.value?.let { musclesExercisesData ->
            items
                .filter { it.role == EXERCISE_STABILIZER }
                .sortedWith(FieldComparator(musclesExercisesData, 1))
        } ?: emptyList()

        val lengthenings = muscleDataState.value?.let { musclesExercisesData ->
            items
                .filter { it.role == EXERCISE_LENGTHENING }
                .sortedWith(FieldComparator(musclesExercisesData, 0))
        } ?: emptyList()

        // Target and lengthening are always keys, even when empty. Synergist and stabilizer appear
        // only when non-empty, so looking up those roles can return null.
        val groupedExercises = mapOf(
            EXERCISE_TARGET to exercises,
            EXERCISE_LENGTHENING to lengthenings,
            *if (synergists.isNotEmpty()) arrayOf(EXERCISE_SYNERGIST to synergists) else emptyArray(),
            *if (stabilizers.isNotEmpty()) arrayOf(EXERCISE_STABILIZER to stabilizers) else emptyArray()
        )

        // Null when the selected role has no entry in the map. It is set before the map itself is
        // published.
        selectedGroupState.value = groupedExercises[selectedTargetType]
        groupedExercisesState.value = groupedExercises
    }

    /**
     * For a premium user isPremium is always false, so nothing shows as locked. renderPremium
     * keeps the item's own flag. A null description becomes "".
     */
    fun mapToExerciseItem(
        role: ExerciseRole,
        it: ExerciseData,
        isPremium: Boolean,
    ) = MuscleExerciseItem(
        id = it.id,
        slug = it.slug,
        name = it.name,
        isPremium = if (isPremium) false else it.isPremium,
        renderPremium = it.isPremium,
        isNew = it.isNew,
        video = it.video,
        description = it.description ?: "",
        thumbnail = it.thumbnail,
        icon = it.icon,
        role = role,
        lang = it.language,
        tags = it.tags,
        instructions = it.instructions,
        steps = it.steps,
        muscles = it.muscles,
        equipment = it.equipment,
        sortOrder = it.sortOrder,
        isFavorite = it.isFavorite,
        filterIds = it.filterIds,
        primaryMatches = ListUtils.matchFilters(
            it.filterIds,
            primaryFilters
        ),
        secondMatches = ListUtils.matchFilters(
            it.filterIds,
            secondaryFilters
        )
    )

    /**
     * The base class takes these from the overrides, so it uses this screen's tag and the same
     * instances passed to the constructor.
     */
    override fun getRequestTag(): String {
        return TAG
    }

    override fun getRepository(): FilterRepository {
        return repository
    }

    override fun getLogger(): LogManager {
        return logger
    }

    override fun getSettings(): PlayerPreferences {
        return settings
    }
}
