/*
 * Converts the given exercise models into ExerciseEntity rows field by field, then hands all of
 * them to a single ExerciseInsertion run through performSuspending on the exercise DAO's database.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity

internal class WorkoutExerciseMapper(
    private val dao: FilterRepositoryImpl,
    private val exercises: List<ExerciseModel>
) : ResultMapper {
    override suspend fun invoke() {
        val localSource = dao.localSource
        val exerciseDao = localSource.exerciseDao

        // On transforme la liste de modèles en liste d'entités (ExerciseEntity)
        val exerciseEntities = exercises.map { exercise ->
            ExerciseEntity(
                id = exercise.id,
                title = exercise.title,
                description = exercise.description,
                goal = exercise.goal,
                focus = exercise.focus,
                yearRelease = exercise.yearRelease,
                force = exercise.force,
                level = exercise.level,
                mechanic = exercise.mechanic,
                equipment = exercise.equipment,
                images = exercise.images,
                primaryMuscles = exercise.primaryMuscles,
                secondaryMuscles = exercise.secondaryMuscles,
                target = exercise.target,
                lengthening = exercise.lengthening,
                synergist = exercise.synergist,
                stabilizer = exercise.stabilizer,
                defaultWorkoutFields = exercise.defaultWorkoutFields.map { field ->
                    DefaultWorkoutFieldsEntity(field.id, field.value, field.order)
                },
                isDeleted = exercise.isDeleted,
                isVerified = exercise.isVerified,
                videos = exercise.videos
            )
        }

        // Insertion en base dans une transaction en écriture
        performSuspending(exerciseDao.database, false, true, ExerciseInsertion(exerciseDao, exerciseEntities, 2))
    }
}
