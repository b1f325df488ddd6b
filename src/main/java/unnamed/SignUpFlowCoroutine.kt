package unnamed

/**
 * The callback fires once, after the items are published, and is then cleared.
 */
suspend fun ExercisesSharedViewModel.fromExercises(callback: () -> Unit, userId: String) {
    onExercisesLoaded = callback

    val isSubscribed = subscriptionRepository.isSubscribed()
    // Fields that user exercises lack become empty strings, empty lists or zero; a null source
    // becomes "admin".
    val userCreatedExercises = userExercises.value.map { ex ->
        DetailItem(
            ex.id,
            ex.name,
            "",
            ex.isPremium,
            ex.isEnabled,
            ex.description,
            ex.instructions,
            "",
            ex.category,
            ex.tags,
            0,
            ex.isSaved,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            ex.thumbnailUrl,
            "",
            emptyList(),
            ex.source?.key ?: "admin",
            "",
            ex.relatedIds
        )
    }
    val userCreatedProtocols = userProtocols.value.map { prot ->
        Protocol(prot.id, prot.name)
    }
    val userCreatedFilters = userFilters.value.map { filter ->
        toFilterItem(filter)
    }
    val syncedExercises = exerciseSyncService.sync(
        userCreatedExercises,
        userId,
        userCreatedProtocols,
        userCreatedFilters
    )
    // A failed or null saved-state lookup counts as not saved.
    val pendingItems = syncedExercises.map { exercise ->
        val isSaved = (successValueOrNull(
            savedItemsRepository().isInList(exercise.category, exercise.id, "type_saved")
        ) as Boolean?) ?: false
        val primaryLabel = joinLabels(exercise.relatedIds, primaryLabels)
        val secondaryLabel = joinLabels(exercise.relatedIds, secondaryLabels)
        // Only "userGenerated" maps to custom exercises; every other source, "admin" included,
        // maps to MUSCLE_MOTION.
        val source = if (exercise.source == "userGenerated") {
            ExerciseSource.CUSTOM_EXERCISES
        } else {
            ExerciseSource.MUSCLE_MOTION
        }
        // Subscribers see nothing locked, while the real premium flag is still passed as a later
        // argument.
        ExerciseUiItem(
            exercise.id,
            exercise.name,
            if (isSubscribed) false else exercise.isPremium,
            exercise.isEnabled,
            exercise.description,
            exercise.instructions,
            exercise.tags,
            exercise.category,
            isSaved,
            exercise.thumbnailUrl,
            exercise.isPremium,
            exerciseId = exercise.id,
            source = source,
            primaryLabel = primaryLabel,
            secondaryLabel = secondaryLabel,
            relatedIds = exercise.relatedIds
        )
    }
    exerciseItems.value = pendingItems
    onExercisesLoaded?.invoke()
    onExercisesLoaded = null
}
