@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search sheet controller's two observers of its view model: key 0 follows the results, any
 * other key the loading flag. The controller's parent holds the sheet's views (its inputView is the
 * empty-result placeholder, its searchView the progress), its adapter the results list's adapter.
 */
class StartupObserverCoroutine(
    private val vm: ModelSearchControllerLibraryRoles,
    private val key: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the controller launches; the completion is the launching coroutine's own. */
    constructor(vm: ModelSearchControllerLibraryRoles, completion: Continuation<*>?, key: Int) : this(vm, key)

    override suspend fun invoke(scope: CoroutineScope) {
        val section = key
        val dock = vm
        val viewModel = dock.container as AnatomySearchViewModel
        val views = dock.parent as ModelSearchController?
        // Key 0 collects the results and any other key collects the loading flag. Results stay
        // null before the first search, which shows an empty list without the placeholder.
        if (section == 0) {
            viewModel.state.collect { items ->
                (dock.adapter as ListAdapter<SearchSheetItem, *>?)?.submitList(items.orEmpty())
                (views?.inputView as View?)?.visibility = if (items != null && items.isEmpty()) View.VISIBLE else View.GONE
            }
        } else {
            viewModel.loading.collect { loading ->
                (views?.searchView as View?)?.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
