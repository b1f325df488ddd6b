package unnamed

/** Runs the caching step selected by [index] on the given use case. */
class BatchTask(private val useCase: StartDataCachingUseCase, private val index: Int) {
    /**
     * Return type is inferred from all branches. Any index outside 0..17, negative included, falls
     * through to the item-to-nodes step, so no index ever fails.
     */
    suspend operator fun invoke() = when (index) {
        0 -> useCase.updateSubJointsPreview.updatePreview(true)
        1 -> useCase.updateTheoryCategories.updateTheoryCategoriesByMode(true, "theory")
        2 -> useCase.updateMostViewedVideos.updateMostViewedVideos(true)
        3 -> useCase.updateTheoryCategories.updateTheoryCategoriesByMode(true, "postural_tests")
        4 -> useCase.updateTheoryCategories.updateTheoryCategoriesByMode(true, "treatment_theory")
        5 -> useCase.updateTheoryCategories.updateTheoryCategoriesByMode(true, "postural")
        6 -> useCase.updateTheoryCategories.updateTheoryCategoriesByMode(true, "kinesiology")
        7 -> useCase.updateTheoryCategories.updateTheoryCategoriesByMode(true, "therapeutics")
        8 -> useCase.updateBook.updateBook(true)
        9 -> {
            useCase.downloadsMigration.migrateRealmDb()
            // Forces this branch to yield Unit whatever migrateRealmDb returns.
            Unit
        }
        // Indices 10 and 16 share this call and differ only in type: "type_saved" here,
        // "type_downloads" at 16.
        10 -> useCase.updateDownloads.updateDownloads("type_saved")
        11 -> useCase.updateExercises.updateExercises(true)
        12 -> useCase.updateHomeScreenData.execute(true)
        13 -> useCase.updateFaq.updateFaq()
        14 -> useCase.updateBonesPreview.updatePreview(true)
        15 -> useCase.updateNodeToItemMapping.updatePreview(true)
        16 -> useCase.updateDownloads.updateDownloads("type_downloads")
        17 -> useCase.updateSubMusclesPreview.updateSubMusclesPreview(true)
        else -> useCase.updateItemToNodesMapping.updatePreview(true)
    }
}
