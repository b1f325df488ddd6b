package unnamed

import kotlinx.coroutines.flow.first

class ExerciseSearchUseCaseImpl(
    private val repository: ResultFetcher,
    private val logger: LogManager,
    // Selects the use case variant; both variants share the same state
    variant: Int
) : GetSearchedDataUseCase, FilterExercisesUseCase {

    /**
     * Logs the outcome under the query and returns the repository result unchanged.
     */
    override suspend fun invoke(query: String): ThinkingResult<SearchedData, DataError> {
        return when (val result = repository.fetch(query)) {
            is ThinkingResult.Success -> {
                logger.logMessage("GetSearchedDataUseCaseImpl", "Get Searched Data | Args: query: $query | Success", null)
                result
            }
            is ThinkingResult.Failure -> {
                logger.logMessage("GetSearchedDataUseCaseImpl", "Get Searched Data | Args: query: $query | Failed | Cause: ${result.error}", null)
                result
            }
        }
    }

    override suspend fun invoke(
        exercises: ArrayList<ExerciseItem>,
        query: String,
        filters: ArrayList<SubfilterKey>,
        assetsFilters: ArrayList<AssetsFilterDomain>
    ): List<ExerciseItem> {
        // User-generated exercises are always dropped from the given list before any other step.
        var testExercises = exercises.filter { it.type != "userGenerated" }

        if (query.isEmpty() && filters.isEmpty()) {
            return testExercises
        }

        if (query.isNotEmpty()) {
            // A non-empty query replaces the given list with repository results. A failed fetch
            // gives an empty list.
            testExercises = fetchFilteredExercises(query)
        }

        var resultExercises = ArrayList(testExercises)
        // With no filters, the list is returned in its current order and the bucketing below is
        // skipped.
        if (filters.isEmpty()) return testExercises

        val categoryIds = filters.map { it.categoryId }.toSet()

        // Filters in one category are ORed and categories are ANDed. Category "0" matches the
        // exercise type, and every other category matches tags.
        categoryIds.forEach { categoryId ->
            val categoryFilters = filters.filter { it.categoryId == categoryId }
            val filterIds = categoryFilters.map { it.filterId }

            resultExercises = if (categoryId == "0") {
                resultExercises
                    .filter { filterIds.contains(it.type) }
                    .toCollection(ArrayList())
            } else {
                resultExercises
                    .filter { exercise ->
                        exercise.tags.any { filterIds.contains(it) }
                    }
                    .toCollection(ArrayList())
            }
        }

        val muscleGroupFilters =
            filters.filter { it.categoryId != "0" }

        // Muscle-group categories follow FilterCategories.orderedIds order. Category "0" and
        // categories with no selected subfilters are left out.
        val resultAssetsFilters =
            ArrayList(FilterCategories.orderedIds.mapNotNull { categoryId ->
                assetsFilters.find { it.id == categoryId }?.let { assetFilter ->
                    val subFilters = assetFilter.subFilters
                    if (categoryId == "0") {
                        null
                    } else {
                        val filterIds = subFilters.map { it.id }
                        val categoryFilters =
                            muscleGroupFilters.filter { filterIds.contains(it.filterId) }
                        val resultSubFilters =
                            subFilters.filter { filter -> categoryFilters.map { it.filterId }
                                .contains(filter.id) }

                        AssetsFilterDomain(
                            assetFilter.id,
                            assetFilter.title,
                            resultSubFilters
                        )
                    }
                }
            })
                .filter { it.subFilters.isNotEmpty() }

        val musclesGroupExercises = ArrayList<ExerciseItem>()

        // Exercises that match every active muscle group filter come first
        for (exercise in resultExercises) {
            val vList = exercise.muscleIds.filter { it.isNotEmpty() }
            // Exercises without any non-empty muscle id skip the first bucket and can only land in
            // the trailing remainder.
            if (vList.isEmpty()) continue
            else {
                var isExerciseInFilters = true

                // If no muscle-group category survives, every exercise with a muscle id counts as
                // matching all of them.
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

        val detailsList: ArrayList<ExerciseItem> = ArrayList()
        detailsList += musclesGroupExercises
        // Removing placed exercises keeps the later buckets from repeating them.
        resultExercises.removeAll(musclesGroupExercises)

        // Then, per muscle group, the exercises matching that group
        resultAssetsFilters.forEach { assetFilter ->
            val filterList = assetFilter.subFilters.map { it.id }
            // An exercise goes only into the bucket of the first category it matches. For example,
            // with A selected in category 1 and B in category 2: [A,B] is placed first, [A] next,
            // [B] after that, and [] last.
            val filteredExercises = resultExercises.filter { exercise ->
                val vList = exercise.muscleIds.filter { it.isNotEmpty() }
                if (vList.isEmpty()) return@filter false
                vList.any { it in filterList }
            }

            detailsList += filteredExercises
            resultExercises.removeAll(filteredExercises)
        }

        // Unmatched exercises are appended last, keeping their relative order.
        detailsList += resultExercises

        return detailsList
    }

    suspend fun fetchFilteredExercises(query: String): List<ExerciseItem> {
        return when (val result = repository.fetch(query)) {
            is ThinkingResult.Success -> {
                logger.logMessage("FilterExercisesUseCaseImpl", "Get Searched Data | Args: query: $query | Success", null)
                // A non-numeric or missing orderText becomes 0. Missing URLs and description
                // become empty strings.
                result.value.items.map {
                    ExerciseItem(
                        it.id,
                        it.name,
                        "",
                        it.isFree,
                        it.isFavorite,
                        it.imageUrl.orEmpty(),
                        it.videoUrl.orEmpty(),
                        "",
                        it.description.orEmpty(),
                        it.tags,
                        it.orderText?.toIntOrNull() ?: 0,
                        false,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        it.category,
                        "",
                        emptyList(),
                        it.type,
                        it.difficulty,
                        it.muscleIds
                    )
                }
            }
            is ThinkingResult.Failure -> {
                logger.logMessage("FilterExercisesUseCaseImpl", "Get Searched Data | Args: query: $query | Failed | Cause: ${result.error}", null)
                emptyList()
            }
        }
    }
}
