/*
 * Persists a custom exercise draft and then records its videos. save first upserts a
 * CustomExerciseFullEntity built from the draft through the sync manager. It then runs syncVideo
 * on each correct, mistakes and preparatory video, tagged with the exercise ID and its section
 * name. Finally it passes all results to updateSyncedList in one call.
 */
package unnamed

import air.com.musclemotion.data.local.entity.custom_exercises.CustomExerciseFullEntity
import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity

class CustomExerciseSaver(
    private val datasource: CustomExerciseHolder,
    private val exercise: CustomExerciseDraft,
) {

    suspend fun save() {

        with(datasource.datasource.syncManager) {

            upsertCustomExercise(
                exercise = with(exercise) {
                    // Draft fields map one to one, except that imageUrl is stored in the entity's
                    // public field and each workout field's id becomes workoutId.
                    CustomExerciseFullEntity(
                        customExerciseID = this@CustomExerciseSaver.exercise.customExerciseID,
                        name = name,
                        isPublic = isPublic,
                        description = description,
                        tags = tags,
                        muscles = muscles,
                        public = imageUrl,
                        equipment = equipment,
                        steps = steps,
                        warnings = warnings,
                        categories = categories,
                        level = level,
                        isFavorite = isFavorite,
                        type = type,
                        language = language,
                        created = created,
                        updated = updated,
                        author = this@CustomExerciseSaver.exercise.author,
                        version = version,
                        workouts = workoutFields.map {
                            DefaultWorkoutFieldsEntity(
                                value = it.value,
                                order = it.order,
                                workoutId = it.id,
                            )
                        }
                    )
                }
            )
        }

        with(datasource) {
            // Collects sync results in section order: correct, then mistakes, then preparatory.
            // With no videos, an empty list still reaches updateSyncedList.
            val connections = mutableListOf<Any>()
            exercise.correctVideos.forEach {
                connections.add(
                    it.syncVideo(
                        exerciseId = exercise.customExerciseID,
                        section = "correct_videos"
                    )
                )
            }

            exercise.mistakesVideos.forEach {
                connections.add(
                    it.syncVideo(
                        exerciseId = exercise.customExerciseID,
                        section = "mistakes_videos"
                    )
                )
            }

            exercise.preparatoryVideos.forEach {
                connections.add(
                    it.syncVideo(
                        exerciseId = exercise.customExerciseID,
                        section = "preparatory_videos"
                    )
                )
            }

            // This is a single call made after all three loops, so it receives the complete list.
            datasource.updateSyncedList(connections)
        }
    }
}
