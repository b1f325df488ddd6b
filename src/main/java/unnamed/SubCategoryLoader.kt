package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import kotlinx.coroutines.flow.first

class SubCategoryLoader {
    
    /**
     * Returns without emitting when mutableFolderName has no value.
     */
    suspend fun loadStrength(vm: CreateFolderViewModel) {
        val muscleInfo = vm.mutableFolderName.value ?: return
        val repository = vm.isLoading
        val isSaved = vm.analytics.isItemSavedLocally(
            "strengthening",
            muscleInfo.subMuscleId,
            "type_saved"
        ).valueOrNull()
        // A failed or null lookup emits false. Only true emits true.
        repository.emit(true == isSaved)
    }
    
    
    /**
     * Same as loadStrength for "stretching", but it emits into isValid.
     */
    suspend fun loadStretch(vm: CreateFolderViewModel) {
        val muscleInfo = vm.mutableFolderName.value ?: return
        val repository = vm.isValid
        val isSaved = vm.analytics.isItemSavedLocally(
            "stretching",
            muscleInfo.subMuscleId,
            "type_saved"
        ).valueOrNull()
        repository.emit(true == isSaved)
    }
    
    
    suspend fun loadSubCategory(source: HomeFragment, muscleInfo: Int, id: String) {
        // first() reads one value and then stops collecting.
        val item = source.viewModel.selectedItem.first()
        if (item != null) {
            val videos = arrayListOf(
                item.run {
                    VideoData(
                        videoUrl,
                        itemId,
                        subcategoryId,
                        isTheoryExercise,
                        audioUrl = audioUrl,
                        subtitlesUrl = subtitlesUrl,
                        category = "theory",
                        title = name,
                        categoryId = section,
                        description = description
                    )
                }
            )
            val videoTitle = item.name
            
            source.onLockedItemResult(
                muscleInfo,
                videoTitle,
                videos
            )
        } else {
            // id appears only in this message. The lookup above does not use it.
            source.logger.error(source.logTag, "SubCategoryItem with id $id not loaded")
        }
        // Runs on both branches, so lockedItemJob is cleared whether or not the item loaded.
        source.lockedItemJob = null
    }
}
