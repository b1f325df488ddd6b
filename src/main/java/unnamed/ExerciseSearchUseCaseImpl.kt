/*
 * Serves two use cases from one repository query. The single-argument invoke returns the search
 * Result unchanged and logs it. The filtering invoke drops user-generated exercises and, for a
 * non-empty query, swaps the list for mapped remote results. It then narrows the list by the
 * selected subfilters of each category. Finally it reorders the list into groups: exercises
 * matching every muscle-group category, then matches per category, then the rest. The only state
 * the two paths share is the repository and the logger, and neither path keeps results between
 * calls.
 */
package unnamed

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import air.com.musclemotion.data.remote.response.search.SearchResponse

/**
 * One instance implements both interfaces, and the argument list of the call decides which invoke
 * overload runs.
 */
class ExerciseSearchUseCaseImpl(
    private val repository: ResultFetcher,
    private val logger: LogManager,
    // Selects the use case variant; both variants share the same state
    @Suppress("UNUSED_PARAMETER") variant: Int
) : GetSearchedDataUseCase, FilterExercisesUseCase {

    /**
     * Failures are logged with their error and returned, never thrown, so callers must branch on
     * Success or Failure themselves.
     */
    override suspend fun invoke(query: String): Result<SearchResponse> {
        return when (val result = repository.fetch(query)) {
            is Success -> {
                logger.logMessage("GetSearchedDataUseCaseImpl", "Get Searched Data | Args: query: $query | Success", null)
                result
            }
            is Failure -> {
                logger.logMessage("GetSearchedDataUseCaseImpl", "Get Searched Data | Args: query: $query | Failed | Cause: ${result.error}", null)
                result
            }
        }
    }

    override suspend fun invoke(
        exercises: List<ExerciseEntity>,
        query: String,
        filters: List<SubFilterEntity>,
        assetsFilters: List<FilterResult>
    ): List<ExerciseEntity> {
        // This type check runs on the local list only and comes before the early return, so an
        // empty query with no filters still hides user-generated exercises.
        var testExercises = exercises.filter { it.type != "userGenerated" }

        if (query.isEmpty() && filters.isEmpty()) {
            return testExercises
        }

        if (query.isNotEmpty()) {
            // The local list is discarded here; if the fetch fails, the result is empty whatever
            // filters are given.
            testExercises = fetchFilteredExercises(query)
        }

        var resultExercises = ArrayList(testExercises)
        // With a query but no filters, remote results come back in the order the server sent them.
        if (filters.isEmpty()) return testExercises

        // Subfilters are grouped by parentId: a match on any one filter within a category is
        // enough, and every category must match. Example: a, b under "1" and c under "2" keep an
        // exercise whose filters are [b, c] and drop one whose filters are [a].
        val categoryIds = filters.map { it.parentId }.toSet()

        categoryIds.forEach { categoryId ->
            val categoryFilters = filters.filter { it.parentId == categoryId }
            val filterIds = categoryFilters.map { it.id }

            // Category "0" is checked against the exercise type, not against its filters list.
            resultExercises = if (categoryId == "0") {
                resultExercises
                    .filter { filterIds.contains(it.type) }
                    .toCollection(ArrayList())
            } else {
                resultExercises
                    .filter { exercise ->
                        exercise.filters.any { filterIds.contains(it) }
                    }
                    .toCollection(ArrayList())
            }
        }

        val muscleGroupFilters =
            filters.filter { it.parentId != "0" }

        // Muscle-group categories follow the order of the given filters. Category "0" and
        // categories with no selected subfilters are left out.
        val resultAssetsFilters =
            ArrayList(assetsFilters.map { it.assetsFilter.id }.mapNotNull { categoryId ->
                assetsFilters.find { it.assetsFilter.id == categoryId }?.let { assetFilter ->
                    val subFilters = assetFilter.subFilters
                    if (categoryId == "0") {
                        null
                    } else {
                        val filterIds = subFilters.map { it.id }
                        // A subfilter survives only if the caller selected the same id under a
                        // category other than "0".
                        val categoryFilters =
                            muscleGroupFilters.filter { filterIds.contains(it.id) }
                        val resultSubFilters =
                            subFilters.filter { filter -> categoryFilters.map { it.id }
                                .contains(filter.id) }

                        FilterResult(assetFilter.assetsFilter, resultSubFilters)
                    }
                }
            })
                .filter { it.subFilters.isNotEmpty() }

        val musclesGroupExercises = ArrayList<ExerciseEntity>()

        // Exercises that match every active muscle group filter come first
        for (exercise in resultExercises) {
            // Exercises with no non-empty primary ids are skipped by both grouping passes, so they
            // always end up in the tail.
            val vList = exercise.primaryFilterIds.filter { it.isNotEmpty() }
            if (vList.isEmpty()) continue
            else {
                var isExerciseInFilters = true

                // With no muscle-group categories, every exercise that has a primary id lands in
                // this first group.
                if (resultAssetsFilters.isNotEmpty()) {
                    for (assetFilter in resultAssetsFilters) {
                        val filterList = assetFilter.subFilters.map { it.id }
                        if (vList.isEmpty() || vList.none { it in filterList }) {
                            isExerciseInFilters = false
                            break
                        }
                    }
                }

                if (isExerciseInFilters) {
                    musclesGroupExercises.add(exercise)
                }
            }
        }

        val detailsList: ArrayList<ExerciseEntity> = ArrayList()
        detailsList += musclesGroupExercises
        // Removing matched exercises from the working list keeps the later passes from adding the
        // same exercise twice.
        resultExercises.removeAll(musclesGroupExercises)

        // Then, per muscle group, the exercises matching that group
        resultAssetsFilters.forEach { assetFilter ->
            val filterList = assetFilter.subFilters.map { it.id }
            // Example: with groups G1 = {x} and G2 = {y}, an exercise with primary ids [y] fails
            // the all-groups check, is not matched under G1, and is added under G2.
            val filteredExercises = resultExercises.filter { exercise ->
                val vList = exercise.primaryFilterIds.filter { it.isNotEmpty() }
                if (vList.isEmpty()) return@filter false
                vList.any { it in filterList }
            }

            detailsList += filteredExercises
            resultExercises.removeAll(filteredExercises)
        }

        // Whatever is left keeps its order after the filter passes.
        detailsList += resultExercises

        return detailsList
    }

    /**
     * Maps search hits into ExerciseEntity with local-only fields left blank. Any failure is
     * logged and becomes an empty list, never an error.
     */
    suspend fun fetchFilteredExercises(query: String): List<ExerciseEntity> {
        return when (val result = repository.fetch(query)) {
            is Success -> {
                logger.logMessage("FilterExercisesUseCaseImpl", "Get Searched Data | Args: query: $query | Success", null)
                // A non-numeric or missing index becomes 0; missing URLs and ids become empty
                // strings and missing lists empty lists.
                result.value.exercises.map {
                    ExerciseEntity(
                        it.exerciseId,
                        it.name,
                        it.name,
                        it.isPaid,
                        it.comingsoon,
                        it.thumbnailUrl.orEmpty(),
                        it.wideThumbnailUrl,
                        "",
                        "",
                        it.filterIds,
                        it.index?.toIntOrNull() ?: 0,
                        false,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        it.generalExerciseId.orEmpty(),
                        null,
                        emptyList(),
                        it.createdBy.orEmpty(),
                        it.creatorId.orEmpty(),
                        it.primaryFilterIds.orEmpty()
                    )
                }
            }
            is Failure -> {
                logger.logMessage("FilterExercisesUseCaseImpl", "Get Searched Data | Args: query: $query | Failed | Cause: ${result.error}", null)
                emptyList()
            }
        }
    }
}
