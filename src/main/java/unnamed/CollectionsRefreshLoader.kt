/*
 * Picks one flow of the fragment's view model by kind and collects it with a
 * MyCollectionsEventHandler carrying a matching index. Kind 0 collects myVideos and kind 1
 * collects customCollections. Any other value collects otherCollections with index 2.
 */
package unnamed

import air.com.musclemotion.ui.collections.MyCollectionsFragment

/**
 * Collects one of the collection flows of the fragment's view model,
 * chosen by [kind], until the collection is cancelled.
 */
class CollectionsRefreshLoader(
    private val fragment: MyCollectionsFragment,
    private val kind: Int
) {

    /**
     * Suspends for as long as the chosen flow keeps emitting, and returns only when that flow
     * completes.
     */
    suspend fun load() {
        when (kind) {
            0 -> {
                fragment.viewModel.myVideos.collect(
                    MyCollectionsEventHandler(
                        fragment,
                        0
                    )
                )
            }
            1 -> {
                fragment.viewModel.customCollections.collect(
                    MyCollectionsEventHandler(
                        fragment,
                        1
                    )
                )
            }
            else -> {
                // Negative kinds and kinds above 1 all land here, and the handler gets 2, not the
                // raw kind.
                fragment.viewModel.otherCollections.collect(
                    MyCollectionsEventHandler(
                        fragment,
                        2
                    )
                )
            }
        }
    }
}
