package unnamed

/** Runs the caching step selected by [index] on the given use case. */
class BatchTask(private val useCase: StartDataCachingUseCase, private val index: Int) {
    /**
     * Return type is inferred from all branches. Any index outside 0..17, negative included, falls
     * through to the muscles images step, so no index ever fails.
     */
    suspend operator fun invoke() = when (index) {
        0 -> useCase.onVideosDownloaded.updatePreview(screenId = true)
        1 -> useCase.importBookUseCase.updateTheoryCategoriesByMode(isPreCaching = true, id = "theory")
        2 -> useCase.mostReadExercisesUpdateUseCase.updateMostViewedVideos(isPriorityTask = true)
        3 -> useCase.importBookUseCase.updateTheoryCategoriesByMode(isPreCaching = true, id = "postural_tests")
        4 -> useCase.importBookUseCase.updateTheoryCategoriesByMode(isPreCaching = true, id = "treatment_theory")
        5 -> useCase.importBookUseCase.updateTheoryCategoriesByMode(isPreCaching = true, id = "postural")
        6 -> useCase.importBookUseCase.updateTheoryCategoriesByMode(isPreCaching = true, id = "kinesiology")
        7 -> useCase.importBookUseCase.updateTheoryCategoriesByMode(isPreCaching = true, id = "therapeutics")
        8 -> useCase.contentService.updateBook(isPreCaching = true)
        9 -> {
            useCase.realmMigration.migrateRealmDb()
            // Forces this branch to yield Unit whatever migrateRealmDb returns.
            Unit
        }
        // Indices 10 and 16 share this call and differ only in type: "type_saved" here,
        // "type_downloads" at 16.
        10 -> useCase.downloadHomeBannersUseCase.updateDownloads(type = "type_saved")
        11 -> useCase.updateFavoritesUseCase.updateExercises(isPreCaching = true)
        12 -> useCase.updateDetailsUseCase.updateHomeScreenData(isPreCaching = true)
        13 -> useCase.downloadSurveyFormUseCase.downloadSurveyForm()
        14 -> useCase.onVideoDownloadNeeded.updatePreview(screenId = true)
        15 -> useCase.downloadMuscleStatisticsUseCase.updatePreview(screenId = true)
        16 -> useCase.downloadHomeBannersUseCase.updateDownloads(type = "type_downloads")
        17 -> useCase.updateExpertiseUseCase.updateSubMusclesPreview(screenId = true)
        else -> useCase.musclesImagesHandler.updatePreview(screenId = true)
    }
}
