package unnamed

/** Events the exercise list and its filter sheets pass through [ExercisesViewModel.onEvent]. */
sealed interface DialogEvent

/** The applied filters may have changed (a sheet was closed, the list came back): the list searches again. */
object DismissableEvent : DialogEvent

/** Closes the open filter sheets. */
object DismissEvent : DialogEvent
