/*
 * Shows the downloaded files as a list in a CollectionTabBinding and reacts to the events
 * DownloadsOfflineViewModel emits. The view is inflated first; onViewCreated then starts
 * collecting events and only afterwards asks the view model to load. The host's ViewCallbacks
 * calls map onto reloading and searching. Tapping a row goes to openDownload, whose OpenDownload
 * event comes back here and navigates.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/** The "Downloads" tab of My collections: the downloaded files, searched by name. */
class DownloadsFragment : HiltFragment(), ViewCallbacks {

    val viewModel: DownloadsOfflineViewModel by viewModels()

    private var binding: CollectionTabBinding? = null

    /**
     * Created with the fragment rather than with its view, so it is kept across onDestroyView, and
     * onViewCreated attaches it to each new list.
     */
    private val adapter = MainListAdapter { viewModel.openDownload(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = CollectionTabBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.adapter = adapter
        // Collection starts before loadContent because the events flow has no replay, so an event
        // emitted while nothing collects is lost. The view lifecycle scope ends collection when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is LaunchActivity -> startActivity(event.intent)
                    is OpenDownload -> findNavController().navigate(event.destination, event.args)
                    is ShowProgress -> binding?.progress?.visibility = View.VISIBLE
                    is HideProgress -> binding?.progress?.visibility = View.GONE
                    is UpdateDownloadAdapter -> {
                        adapter.updateDataList(event.list)
                        // The same view that the empty and failure events show, here visible only
                        // when the list is empty, as when a search matches nothing.
                        binding?.holder?.second?.visibility = if (event.list.isEmpty()) View.VISIBLE else View.GONE
                    }
                    is ShowEmptyDownloadedMessage, is ShowNoDownloadedPlaceholder -> binding?.holder?.second?.visibility = View.VISIBLE
                    else -> {}
                }
            }
        }
        viewModel.loadContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun hideLoader() {
        binding?.progress?.visibility = View.GONE
    }

    override fun showLoader() {
        viewModel.loadContent()
    }

    override fun showMessage(message: String) {
        viewModel.searchDownloads(message)
    }
}
