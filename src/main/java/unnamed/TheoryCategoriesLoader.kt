/*
 * Builds a suspending combiner of two local results. A failed result is logged and replaced by an
 * empty list, so the pair is still produced. After conversion, each category video with a
 * non-empty id and each subcategory item with an alternate link gets isInFolder from a lookup
 * under type_saved. Every most viewed video is checked the same way. A lookup whose dataOrNull is
 * null or not true leaves the flag false.
 */
package unnamed

// Combines the locally loaded most viewed videos and theory categories and marks the items saved in the local folder.
fun theoryCategoriesLoader(
    section: TheoryRepository,
    fromSpecificCategory: Boolean
): suspend (DataResult<List<MostViewedVideoDomain>>, DataResult<List<CategoryData>>) -> SimplePair<List<MostViewedVideo>, List<RichContent>> = { mostViewedLocal, categoriesLocal ->
    val tag = section.tag
    val logger = section.log

    val categories: List<RichContent> = when (categoriesLocal) {
        is Success -> categoriesLocal.data.map { category ->
            category.toRichContent(fromSpecificCategory)
        }
        is Failure -> {
            logger.logInfo(tag, "Get Theory Categories Locally | Args section: ${section.args} | Failed | Cause: ${categoriesLocal.data}")
            emptyList()
        }
    }

    val checkedCategories = categories.map { category ->
        val videos = category.videos.map { video ->
            if (!video.id.isNullOrEmpty()) {
                val saved = section.folderItemUseCases().isItemSavedLocally(video.id, video.link_vimeo, "type_saved").dataOrNull()
                video.copy(isInFolder = saved ?: false)
            } else {
                video
            }
        }
        val subcategories = category.subcategories.map { subcategory ->
            val items = subcategory.items.map { item ->
                if (item.alternateLink != null) {
                    // Items without an alternate link pass through unchanged, even when they have
                    // an id.
                    val saved = section.folderItemUseCases().isItemSavedLocally(item.id, item.alternateLink, "type_saved")
                    item.copy(isInFolder = saved.dataOrNull() == true)
                } else {
                    item
                }
            }
            subcategory.copy(items = items)
        }
        category.copy(subcategories = subcategories, videos = videos)
    }

    val mostViewed: List<MostViewedVideo> = when (mostViewedLocal) {
        is Success -> mostViewedLocal.data.map { item ->
            item.toMostViewedVideo(fromSpecificCategory)
        }
        is Failure -> {
            logger.logInfo(tag, "Get Theory Most Viewed Locally | Failed | Cause: ${mostViewedLocal.data}")
            emptyList()
        }
    }

    val mostCheck = mostViewed.map { item ->
        val saved = section.folderItemUseCases().isItemSavedLocally(item.id, item.video_link, "type_saved")
        item.copy(isInFolder = saved.dataOrNull() == true)
    }
    SimplePair(mostCheck, checkedCategories)
}
