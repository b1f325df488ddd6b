package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The filter tabs' view model (Hilt key unnamed.TabFiltersViewModel): ComponentFactory builds it and
 * starts its two collectors, the filter groups (ViewModelTask kind 1) and the requests of its
 * dialog (kind 25, handled by ContinuationHandler kind 21).
 */
class TabFiltersViewModel(
    logger: LogManager,
    filtersRepository: FilterRepository,
    preferences: PlayerPreferences,
) : ExercisesViewModel(logger, filtersRepository, preferences) {

    override val viewModelTag = "TabFiltersViewModel"
    override val dispatchers: FilterRepository get() = filtersRepository
    override val dependencies: LogManager = logger
    override val repository: PlayerPreferences get() = preferences

    /** Requests from the tabs' dialog. */
    val actions = MutableSharedFlow<DialogState>(extraBufferCapacity = 1)

    /** Closes the tabs' dialog: the open filter sheets hear [DismissEvent] through filterEvents. */
    fun close() = onEvent(DismissEvent)
}

/** A request about the filter tabs' dialog. */
sealed class DialogState

/** The dialog is to close. */
object CloseRequested : DialogState()
