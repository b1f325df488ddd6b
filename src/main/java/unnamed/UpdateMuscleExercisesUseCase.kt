package unnamed

/** The exercises of one muscle, refetched when the server's exercises are newer than the stored ones. */
interface UpdateMuscleExercisesUseCase {
    suspend fun updateMuscleExercises(partName: String): Result<MuscleExercises>
}
