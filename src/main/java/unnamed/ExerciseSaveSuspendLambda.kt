package unnamed

import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity

/**
 * Saves the exercise row, then all its videos, then its enrichment videos, in that order.
 */
internal suspend fun saveExercise(syncRepository: ExerciseDaoImpl, exercise: ExerciseModel) {
    with(syncRepository.database) {
        // Arguments are positional, so their order must match the entity constructor.
        val entity = ExerciseFullEntity(
            exercise.id,
            exercise.name,
            exercise.isPaid,
            exercise.description,
            exercise.muscles,
            exercise.type,
            exercise.primaryMuscles,
            exercise.equipment,
            exercise.levels,
            exercise.tags,
            exercise.imageUrl,
            exercise.isFavorite,
            exercise.previewUrl,
            exercise.thumbnailUrl,
            exercise.wideThumbnailUrl,
            exercise.categoryId,
            exercise.categoryName,
            exercise.subcategoryName,
            exercise.workoutFields.map { DefaultWorkoutFieldsEntity(it.id, it.value, it.order) },
            exercise.primaryFilterIds
        )
        RoomUtils.performBlocking(syncManager.db, false, true, DaoEntityAction(15, syncManager, entity))
        
        // Correct, mistake and preparatory videos are saved as one list, each tagged with its kind
        // so they can be told apart later.
        this.updateSyncedList(
            exercise.correctVideos.map { it.toEntity(exercise.id, "correct_videos") } +
            exercise.mistakesVideos.map { it.toEntity(exercise.id, "mistakes_videos") } +
            exercise.preparatoryVideos.map { it.toEntity(exercise.id, "preparatory_videos") }
        )
        
        // exerciseId is taken from the parent exercise, while exerciseIdFk is copied from the
        // video's own field.
        val enrichmentVideos = exercise.enrichmentVideos.map { v ->
            EnrichmentVideoEntity(
                exerciseId = exercise.id,
                id = v.id,
                index = v.index,
                generalTheoryId = v.generalTheoryId,
                name = v.name,
                thumbnailUrl = v.thumbnailImageUrl,
                wideThumbnailUrl = v.wideThumbnailImageUrl,
                subcategoryId = v.subcategoryId,
                theoryId = v.theoryId,
                isPaid = v.isPaid,
                assetUrl = v.assetUrl,
                audioUrl = v.audioUrl,
                subtitlesUrl = v.subtitlesUrl,
                description = v.description,
                section = v.section,
                categoryName = v.categoryName,
                subcategoryName = v.subcategoryName,
                exerciseIdFk = v.exerciseId
            )
        }
        RoomUtils.performBlocking(syncManager.db, false, true, DaoListAction(syncManager, enrichmentVideos, 3))
    }
}
