/*
 * Extensions of SavedCollectionsFragment that open a saved item and list files for a search path.
 * A locked item opens only after the lock dialog posts a result, while an unlocked one opens at
 * once.
 */
package unnamed

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.first

suspend fun SavedCollectionsFragment.openCollectionItem(id: String) {
        val item = viewModel.getDownloadItem(id)
        // An id with no matching item does nothing.
        if (item != null) {
            if (item.locked) {
                CollectionItemLockDialog().apply {
                    arguments = Bundle().apply {
                        putString("key_bundle_id", item.id)
                    }
                }.show(childFragmentManager, "dialog_collection_item_lock")
                childFragmentManager.setFragmentResultListener(
                    "key_result", viewLifecycleOwner
                ) { _, _ ->
                    openItem(item)
                }
                // Only locked items are tracked, and types other than theory and exercise are not
                // tracked.
                when (item.type) {
                    "theory" -> trackCollectionItemView(item)
                    "exercise" -> trackMyCollectionOpen(item)
                }
            } else {
                openItem(item)
            }
        }
    }
suspend fun SavedCollectionsFragment.loadFileList(pathName: String): Unit {
        // first() takes a single emission, so later changes to files do not refresh the list.
        val items = viewModel.files.first()
        binding?.holder?.second?.visibility = View.GONE
        if (pathName.isNotEmpty()) {
            val filteredItems = filterItems(items = items, query = pathName)
            if (filteredItems.isEmpty()) {
                fileAdapter.submitList(emptyList())
                binding?.holder?.first?.visibility = View.GONE
                binding?.holder?.second?.visibility = View.VISIBLE
            } else {
                binding?.holder?.first?.visibility = View.VISIBLE
                fileAdapter.submitList(filteredItems)
            }
        } else {
            // An empty path clears the list without showing the empty state.
            fileAdapter.submitList(emptyList())
        }
    }
