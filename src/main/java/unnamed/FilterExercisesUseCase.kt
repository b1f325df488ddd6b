package unnamed

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity

/** The exercise list narrowed by a search query and the selected filters, best matches first. */
interface FilterExercisesUseCase {
    suspend operator fun invoke(
        exercises: List<ExerciseEntity>,
        query: String,
        filters: List<SubFilterEntity>,
        assetsFilters: List<FilterResult>
    ): List<ExerciseEntity>
}
