/*
 * Turns an exercise result into previews on the owner view model and reacts to dialog events. Both
 * methods work on the owner's state through with(owner). cacheExercises maps a successful result
 * into ItemPreview items, stores them in the owner's sequence and sends a DismissableEvent.
 * handleState reruns the search with the current query when it receives that event type.
 */
package unnamed

class ExerciseCacheEmitter(private val owner: ExercisesSharedViewModel) {

    suspend fun handleState(state: DialogEvent) {
        with(owner) {
            // Any other DialogEvent is ignored, with no effect and no search.
            if (state is DismissableEvent) {
                _uiEffect.emit(Unit)
                searchExercises(searchQuery, null)
            }
        }
    }

    suspend fun cacheExercises(
        exercises: TypePair,
    ) {
        with(owner) {
            when (exercises) {
                is Success -> {
                    val entities = exercises.data
                    // Read once before mapping, so every preview in one batch gets the same
                    // offline value.
                    val isOffline = repository.isOffline()
                    val previews = entities.map { exercise ->
                        val visibleNames = resolveNames(exercise.keys, visibleExercises)
                        val allNames = resolveNames(exercise.keys, allExercises)

                        // When offline, the third argument is forced to false, while the later
                        // position still gets the raw hasTn. Creator is the custom scope only for
                        // the exact string "userGenerated".
                        ItemPreview(
                            exercise.id,
                            exercise.groupKey,
                            if (isOffline) false else exercise.hasTn,
                            exercise.isNew,
                            exercise.level,
                            exercise.technic,
                            exercise.tags,
                            exercise.secTime,
                            exercise.isFavorite,
                            exercise.note,
                            exercise.hasTn,
                            originalId = exercise.id,
                            creator = if (exercise.creator == "userGenerated") ExercisesScope.CUSTOM_EXERCISES else ExercisesScope.MUSCLE_MOTION,
                            visibleNames = visibleNames,
                            allNames = allNames,
                            keys = exercise.keys,
                        )
                    }

                    // An empty list still replaces the sequence and sends the event, but no
                    // HideLoadingEvent is emitted.
                    if (previews.isNotEmpty()) {
                        emit(HideLoadingEvent)
                    }
                    sequence.value = previews
                    sendEvent(DismissableEvent)
                }
                is Failure -> {
                    logFailure("Get Exercises Preview Locally | Failed | Cause: ", exercises.cause, logger, tag)
                }
            }
        }
    }
}
