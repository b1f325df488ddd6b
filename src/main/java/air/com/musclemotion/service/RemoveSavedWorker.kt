/*
 * Runs a WorkManager background job that deletes a saved item through DeleteFileUseCase. It reads
 * the ids and collection type from the job's input data and reports the use case's Success or
 * Failure as the job result.
 */
package air.com.musclemotion.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.DeleteFileUseCase
import unnamed.Failure
import unnamed.Success

/**
 * WorkManager supplies the context and parameters, and Dagger supplies the use case.
 */
class RemoveSavedWorker @AssistedInject constructor(
    private val deleteFileUseCase: DeleteFileUseCase,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Missing keys become empty strings, so an absent folder id selects the asset-id branch
        // below.
        val packageID = workerParams.inputData.getString("param_item_id").orEmpty()
        val packageIDExercise = workerParams.inputData.getString("param_asset_id").orEmpty()
        val type = workerParams.inputData.getString("param_collection_type").orEmpty()
        val packageIDGroup = workerParams.inputData.getString("param_folder_id").orEmpty()

        // Without a folder id the item is removed by its asset id instead
        val resultService = if (packageIDGroup.isEmpty()) {
            deleteFileUseCase.deleteFileFromFolders(packageID, packageIDExercise, type)
        } else {
            deleteFileUseCase.deleteFile(packageID, packageIDGroup, type)
        }
        // A Failure ends the job without a retry.
        return when (resultService) {
            is Success -> Result.success()
            is Failure -> Result.failure()
        }
    }

}
