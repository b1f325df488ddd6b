/*
 * Turns one fetched exercise response into Room entities and replaces everything stored under that
 * exercise id. Three lists are built first: the exercise row, the video rows and the enrichment
 * rows. The video rows cover the correct, mistake and preparatory videos, each tagged with a type
 * string. The database work then runs as one block that deletes the old video and enrichment rows
 * and inserts the new ones, so readers see either the old set or the new set.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullResponse
import air.com.musclemotion.data.remote.response.exercises.VideoResponse
import androidx.room.util.performSuspending

internal suspend fun saveExercise(syncRepository: FilterRepositoryImpl, exercise: ExerciseFullResponse) {
    val dao = syncRepository.database.syncManager
    // Null muscle-group lists become empty lists and null entries inside them are dropped, so the
    // entity never holds nulls there; a null defaultWorkoutFields list gives an empty list too.
    val entity = ExerciseFullEntity(
        exercise.id,
        exercise.name,
        exercise.isPaid,
        exercise.thumbUrl,
        exercise.filters,
        exercise.analyseImageUrl,
        exercise.muscleGroups.targets.orEmpty().filterNotNull(),
        exercise.muscleGroups.synergists.orEmpty().filterNotNull(),
        exercise.muscleGroups.stabilizers.orEmpty().filterNotNull(),
        exercise.muscleGroups.lengthenings.orEmpty().filterNotNull(),
        exercise.generalExerciseId,
        exercise.isAsana,
        exercise.section,
        exercise.categoryName,
        exercise.subcategoryName,
        exercise.categoryId,
        exercise.wideThumbUrl,
        exercise.type,
        exercise.defaultWorkoutFields.orEmpty().map { DefaultWorkoutFieldsEntity(it.id, it.value, it.order) },
        exercise.primaryFilterIds.orEmpty()
    )
    // All three kinds share one table; the videoType string tells them apart and parentId ties
    // each row to the exercise. For example, 2 correct videos, 1 mistake and a null preparatory
    // list give 3 rows.
    val videos = exercise.correctVideos.map { it.toEntity(exercise.id, "correct_videos") } +
        exercise.mistakeVideos.map { it.toEntity(exercise.id, "mistakes_videos") } +
        exercise.preparatoryExercises.orEmpty().map { it.toEntity(exercise.id, "preparatory_videos") }

    // A null enrichment list stores no rows; null category and subcategory names are stored as
    // empty strings.
    val enrichmentVideos = exercise.enrichmentVideos.orEmpty().map { v ->
        EnrichmentVideoEntity(
            exercise.id, v.id, v.index, v.generalTheoryId, v.name, v.thumbnailImageUrl, v.wideThumbnailImageUrl,
            v.subcategoryId, v.theoryId, v.isPaid, v.exerciseId, v.assetUrl, v.audioUrl, v.subtitlesUrl,
            v.description, v.section, v.categoryName.orEmpty(), v.subcategoryName.orEmpty()
        )
    }
    syncRepository.dispatcherProvider.runInTransaction {
        // Room's performSuspending with isReadOnly false and inTransaction true gives a writable
        // connection inside a transaction, so the deletes and inserts commit or fail together.
        performSuspending(dao.database, false, true) { connection ->
            connection.prepare("DELETE FROM ExerciseVideoEntity WHERE parent_id = ?").use { it.bindText(1, exercise.id); it.step() }
            connection.prepare("DELETE FROM EnrichmentVideoEntity WHERE parent_id = ?").use { it.bindText(1, exercise.id); it.step() }
            dao.exerciseFullAdapter.insert(connection, entity)
            dao.exerciseVideoAdapter.insert(connection, videos)
            dao.enrichmentVideoAdapter.insert(connection, enrichmentVideos)
        }
    }
}

/**
 * Missing fields get fixed defaults: index 0, isPaid false and empty strings for the text fields.
 */
private fun VideoResponse.toEntity(parentId: String, videoType: String) = ExerciseVideoEntity(
    id, parentId, videoType, index ?: 0, assetUrl, audioUrl.orEmpty(), subtitlesUrl.orEmpty(), description,
    type.orEmpty(), theoryId.orEmpty(), exerciseId.orEmpty(), section.orEmpty(), isPaid ?: false, descriptionIsEnglish,
    generalExerciseId, assetType, verticalId, name, wideThumbnailImageUrl, thumbnailImageUrl, subcategoryId,
    categoryId, generalTheoryId, categoryName.orEmpty(), subcategoryName.orEmpty(), primaryFilterIds.orEmpty()
)
