/*
 * Starts three coroutines in the fragment's lifecycle scope, so page selection, content and
 * messages are collected concurrently until that scope ends.
 */
package unnamed

import air.com.musclemotion.ui.book.BookFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun BookFragment.observeBookEvents() {
    lifecycleScope.launch {
        viewModel.selectedPage.collect(::handlePageSelect)
    }
    lifecycleScope.launch {
        viewModel.content.collect(::renderContent)
    }
    lifecycleScope.launch {
        viewModel.messages.collect(::handleShowMessage)
    }
}
