package unnamed

/** Brings the stored exercises (or, in its filters form, the filters) up to the server's. */
interface UpdateExercisesUseCase {
    suspend fun updateExercises(isRemoteExercisesChecked: Boolean): Result<Boolean>
}
