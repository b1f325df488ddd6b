/*
 * Builds preview items for the state's videos and publishes them to previewMusclesState.
 * Categories are fetched once per distinct section; non-empty results are kept, and failures are
 * logged and skipped. Each video then gets a category and group name.
 */
package unnamed

import kotlinx.coroutines.flow.first

private suspend fun ExerciseDetailsSharedViewModel.loadCategoriesCoroutine(
	state: ExerciseViewState,
	isLocal: Boolean
) {
	// When this flag is set, the function returns before any fetching or publishing.
	if (BuildConfig.alwaysEnabled) return
	val videos = state.videos
	val sections = videos.map(ExerciseItem::section)
	val section2Categories = linkedMapOf<String, List<CategoryData>>()

	for (section in sections.distinct()) {
		// first() takes only the first emission of the categories flow.
		when (val result = dispatcherProvider.getCategories(section).first()) {
			is Success -> {
				val categories = result.data
				if (categories.isNotEmpty()) {
					section2Categories[section] = categories
				}
			}
			is Failure -> logger.log(tag,
				"Get Theory Categories Locally | Args section: $section | Failed | Cause: ${result.error}")
		}
	}

	previewMusclesState.value = videos.sortedWith(FolderComparator(12))
		.map { video ->
			val categories = section2Categories[video.section]
			val category = when {
				// Theory videos match on categoryId; other videos match the category whose
				// keyedItems contain their exerciseId.
				video.theoryId.isNotEmpty() -> categories?.firstOrNull { it.id == video.categoryId }
				else -> categories?.firstOrNull { category -> category.keyedItems.any { it.id == video.exerciseId } }
			}
			// Only theory videos with a resolved category get a group.
			val group = when {
				video.theoryId.isNotEmpty() && category != null -> category.groups.firstOrNull { it.id == video.subcategoryId }
				else -> null
			}

			// Names already on the video win; otherwise the looked-up names are used, or empty.
			val categoryName = video.categoryName.ifEmpty { category?.name ?: "" }
			val groupName = video.subcategoryName.ifEmpty { group?.name ?: "" }
			MatrixFactory.toItem(video, isLocal, categoryName, groupName, null,
				null)
		}
}
