/*
 * Loads home detail content for the view model's contentType. loadExerciseFilters reads the first
 * emitted filters into muscleItems and boneItems. It then collects the content flow matching the
 * type and passes each result to handleContentLoading with a premium flag read once beforehand.
 * updateHomeContent asks mainDispatcher or recentExercisesSource to refresh the same content, then
 * always hides loading, first cancelling the job on a MissingKey failure.
 */
package unnamed

import kotlinx.coroutines.flow.first

private suspend fun HomeDetailsViewModel.loadExerciseFilters() {
    val type = contentType
    // A null or empty type returns before filters are read, so muscleItems and boneItems keep
    // their earlier values.
    if (type.isNullOrEmpty()) return

    val filters = userRepository.getFilters().first()
    when (filters) {
        is Success -> {
            // Filter group "1" fills muscleItems and group "2" fills boneItems. A missing group
            // gives an empty list.
            muscleItems =
                filters.data.firstOrNull { it.id == "1" }?.items
                    ?: emptyList()
            boneItems =
                filters.data.firstOrNull { it.id == "2" }?.items
                    ?: emptyList()
        }

        is Failure -> {
            // On failure the error is only logged: the item lists stay as they were and content
            // loading still goes on.
            Analytics.logError(
                "Get Exercise Filters Locally | Failed | Cause: ",
                filters.error,
                tag,
                logger
            )
        }
    }

    // A type matching no branch loads nothing. collect suspends until its flow completes, so this
    // function returns only after that.
    when (type) {
        "type_new_content" -> {
            val isPremium = settingsRepository.isPremium()
            repository.getNewContent("new")
                .collect { result ->
                    handleContentLoading(
                        result,
                        "type_new_content",
                        isPremium
                    )
                }
        }

        "type_most_popular" -> {
            val isPremium = settingsRepository.isPremium()
            repository.getNewContent("popular")
                .collect { result ->
                    handleContentLoading(
                        result,
                        "type_most_popular",
                        isPremium
                    )
                }
        }

        "type_trending_now" -> {
            val isPremium = settingsRepository.isPremium()
            repository.getNewContent("trending")
                .collect { result ->
                    handleContentLoading(
                        result,
                        "type_trending_now",
                        isPremium
                    )
                }
        }

        "type_recently_viewed" -> {
            val isPremium = settingsRepository.isPremium()
            repository.getRecentExercises()
                .collect { result ->
                    handleContentLoading(
                        result,
                        "type_recently_viewed",
                        isPremium
                    )
                }
        }

        "type_recommended" -> {
            val isPremium = settingsRepository.isPremium()
            // Reads the same recent-exercises flow as type_recently_viewed. Only the type passed
            // on to handleContentLoading differs.
            repository.getRecentExercises()
                .collect { result ->
                    handleContentLoading(
                        result,
                        "type_recommended",
                        isPremium
                    )
                }
        }
    }
}

private suspend fun HomeDetailsViewModel.updateHomeContent() {
    // Any other contentType gives null, which skips the failure check but still reaches
    // HideLoadingEvent.
    val result = when (contentType) {
        "type_new_content" -> mainDispatcher.updateNewPopularList(
            "new",
            30,
            isTruncateSession = false
        )

        "type_most_popular" -> mainDispatcher.updateNewPopularList(
            "popular",
            30,
            isTruncateSession = false
        )

        "type_trending_now" -> mainDispatcher.updateNewPopularList(
            "trending",
            30,
            isTruncateSession = false
        )

        "type_recommended", "type_recently_viewed" -> recentExercisesSource.updateRecentExercises(false)

        else -> null
    }

    if (result is Failure) {
        val error = result.error
        // Only a MissingKey failure cancels the job, using its message. Other failures fall
        // through to hiding loading.
        if (error is MissingKey) {
            cancelJob(error.message)
        }
    }

    sendAction(HideLoadingEvent)
}
