package unnamed

import java.util.ArrayList

/** Whether every video of an exercise is in a downloads folder. (FolderItemUseCases) */
interface IsExerciseDownloadedUseCase {
    suspend fun isExerciseDownloaded(itemId: String, assetIds: ArrayList<String>): Result<Boolean>
}
