package unnamed

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.remote.response.exercises.AssetsFilterResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseResponse
import kotlinx.coroutines.flow.Flow

/**
 * The exercises, their filters and the exercises of each muscle: the server's lists
 * (video_with_details) and their copies in Room.
 */
interface FilterRepository {
    /** Whether no exercise is stored yet. */
    suspend fun isExercisesPreviewEmpty(): Result<Boolean>

    suspend fun isFiltersListEmpty(): Result<Boolean>

    suspend fun fetchExercises(): Result<List<ExerciseResponse>>

    /** Replaces the stored exercises with the given ones. */
    suspend fun replaceExercises(exercises: List<ExerciseResponse>): Result<Unit>

    suspend fun fetchFilters(): Result<List<AssetsFilterResponse>>

    /** Replaces the stored filters and sub-filters with the given ones. */
    suspend fun replaceFilters(filters: List<AssetsFilterResponse>): Result<Unit>

    /** Drops the stored exercises of every muscle, which the server has changed. */
    suspend fun clearMuscleExercises(): Result<Unit>

    fun getMuscleExercises(muscleId: String): Flow<Result<MuscleExercises?>>

    suspend fun fetchMuscleExercises(muscleId: String): Result<MuscleExercises>

    suspend fun saveMuscleExercises(muscleExercises: MuscleExercises): Result<Unit>

    fun getFilters(): Flow<Result<List<FilterResult>>>

    fun observeExercisesWithSaved(): Flow<Result<List<ExerciseEntity>>>

    fun getFiltersForIds(exerciseIds: List<String>): Flow<Result<List<ExerciseEntity>>>

    fun getFiltersForTypes(exerciseIds: List<String>): Flow<Result<List<ExerciseEntity>>>

    fun getFiltersFor(subMuscleIds: List<String>): Flow<Result<List<SubMusclePreviewEntity>>>

    /** The stored details of an exercise with its videos; null while they were never stored. */
    fun getFullExercise(exerciseId: String): Flow<Result<ExerciseFullResult?>>

    /** Whether the details of the exercise are stored. */
    suspend fun checkFullExerciseExists(exerciseId: String): Result<Boolean>

    /** The details of the exercise with its videos from the back end; the deep link's sender is passed on. */
    suspend fun fetchFullExercise(exerciseId: String, senderDeeplinkId: String?): Result<ExerciseFullResponse>

    /** Stores the details of the exercise in place of those stored before. */
    suspend fun saveFullExercise(exercise: ExerciseFullResponse): Result<Unit>
}
