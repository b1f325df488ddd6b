package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The start-of-session caching: stores the server's timestamps, then runs every content sync
 * (BatchTask 0 to 18) in parallel, each checking its content against the timestamps first.
 */
class StartDataCachingUseCase(
    @JvmField val dataSource: DataSource4,
    @JvmField val updateExercises: ContentUpdateUseCaseImpl,
    /** BoneSyncUseCases variant 4. */
    @JvmField val updateSubJointsPreview: BoneSyncUseCases,
    /** BoneSyncUseCases variant 3. */
    @JvmField val updateBonesPreview: BoneSyncUseCases,
    /** BoneSyncUseCases variant 7. */
    @JvmField val updateSubMusclesPreview: BoneSyncUseCases,
    @JvmField val updateTheoryCategories: TheoryUpdateUseCaseImpl,
    @JvmField val updateBook: BookStatusManager,
    @JvmField val updateMostViewedVideos: TheoryUpdateUseCaseImpl,
    @JvmField val updateDownloads: UpdateDownloadsUseCase,
    /** HomeContentUpdater built with its new & popular updater. */
    @JvmField val updateHomeScreenData: HomeContentUpdater,
    @JvmField val updateFaq: DataSyncUseCases,
    /** BoneSyncUseCases variant 1. */
    @JvmField val updateNodeToItemMapping: BoneSyncUseCases,
    @JvmField val downloadsMigration: ExerciseDownloadSync,
    /** BoneSyncUseCases variant 0. */
    @JvmField val updateItemToNodesMapping: BoneSyncUseCases,
    @JvmField val logger: LogManager
) {

    /**
     * Loads the timestamps first, then runs the syncs concurrently. coroutineScope returns only
     * after all of them finish; each reports its own failure as its result.
     */
    suspend fun startDataCaching() {
        logger.logMessage(TAG, "Started caching process", null)
        dataSource.loadAll()

        coroutineScope {
            for (index in 0..18) {
                launch { BatchTask(this@StartDataCachingUseCase, index).invoke() }
            }
        }

        logger.logMessage(TAG, "Ended caching process", null)
    }

    private companion object {
        const val TAG = "StartDataCachingUseCaseImpl"
    }
}
