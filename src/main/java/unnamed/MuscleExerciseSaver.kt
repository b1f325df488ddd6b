/*
 * Maps one MuscleExerciseList into a MuscleExercisesEntity and inserts it through the exercise
 * video DAO, using the database that DAO belongs to.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity

class MuscleExerciseSaver(
    private val store: FilterRepositoryImpl,
    private val exerciseData: MuscleExerciseList,
) {

    suspend fun save() {
        val dao = store.database.exerciseVideoDao
        // Arguments are positional, so their order must match the entity constructor's parameters.
        val entity = MuscleExercisesEntity(
            exerciseData.id,
            exerciseData.muscleId,
            exerciseData.title,
            exerciseData.description,
            exerciseData.exercises,
            exerciseData.imageUrl,
            exerciseData.position
        )
        // Writable access inside a transaction
        runDatabaseBlocking(dao.database, false, true) { dao.exerciseAdapter.insert(entity) }
    }
}
