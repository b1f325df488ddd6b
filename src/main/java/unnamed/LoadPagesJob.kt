package unnamed

import kotlinx.coroutines.CoroutineScope

/** Pull to refresh of [SubCategorySharedViewModel]: the category's section is fetched again. */
class LoadPagesJob(
    private val owner: SubCategorySharedViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = owner.dispatcher
        // The section name is passed on only when FeatureFlags.alwaysEnabled is set.
        val then = if (FeatureFlags.alwaysEnabled) owner.sectionName else ""
        dispatcher.updateTheoryCategoriesByMode(false, then)
    }
}
