/*
 * Shows an e-book inside an embedded reader fragment, with a text placeholder while no usable book
 * is available. Three collectors on the view model run for the view's lifetime. One toggles the
 * placeholder from the book's URL, one feeds download progress to the progress bar, and one opens
 * the book once progress reaches 100. Opening needs the downloaded file in the cache directory and
 * the FolioReader instance set up in onViewCreated.
 */
package air.com.musclemotion.ui.book

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.folioreader.Config
import com.folioreader.FolioReader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.BookViewModel
import air.com.musclemotion.entities.Category
import kotlinx.coroutines.Job
import unnamed.FragmentBookBinding
import unnamed.Utils
import java.io.File
import unnamed.MixpanelEvents

@AndroidEntryPoint
class BookFragment : HiltFragment() {

    /**
     * This tells the base fragment that the screen uses the activity toolbar, which onResume shows
     * and titles.
     */
    override val hasToolbar: Boolean
        get() = true

    private val viewModel: BookViewModel by viewModels()
    private var binding: FragmentBookBinding? = null
    private var folioReader: FolioReader? = null
    lateinit var bookSource: Category

    lateinit var bookProgress: Job
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_book, container, false)
        binding = FragmentBookBinding.bind(view)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The reader reference is dropped with the view, so openBook falls back to the placeholder
        // until a new view sets it again.
        folioReader = null
    }

    override fun onResume() {
        // The toolbar is shown and titled on every resume, so returning from another screen
        // restores it.
        super.onResume()
        (activity as ActivityCallback?)!!.showToolbar()
        (activity as ActivityCallback?)!!.setToolbarTitle(getString(R.string.e_book))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("E-Book", "")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.book.collect { book ->
                showEmptyState(book?.url.isNullOrEmpty())
            }
        }
        // The stored book opens once the screen's update is over: the update stores the book
        // before it downloads its file.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine re-emits whenever either flow changes. With progress 99, the result is null
            // and nothing opens. At 100, the current book is opened, and it is opened again on any
            // later book emission while progress stays 100.
            viewModel.book.combine(viewModel.progress) { book, progress -> book.takeIf { progress == 100 } }
                .collect { book -> book?.let { openBook(it.url) } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collect { progress ->
                binding?.progressBar?.progress = progress
            }
        }
        // This configures the shared reader with a grey theme, day mode and no text-to-speech
        // before any book is handed to it.
        folioReader = FolioReader.get()
        val config = Config()
            .setThemeColorRes(R.color.grey_color)
            .setNightMode(false)
            .setShowTts(false)
        folioReader?.setConfig(config, true)
    }

    /** Opens the downloaded file of the book at [url] in the reader; without the file the empty text shows. */
    private fun openBook(url: String) {
        // The local path is derived by Utils from the URL and the app cache directory.
        val file = File(Utils.resolveFilePath(url, requireContext().cacheDir.path))
        val reader = folioReader
        // A missing file or a missing reader both switch to the placeholder instead of opening.
        if (!file.exists() || reader == null) {
            showEmptyState(true)
            return
        }
        // If the view is already gone, there is no container, and opening is skipped silently.
        val container = binding?.secondary ?: return
        // replace keeps at most one reader fragment in the container when the book is opened more
        // than once.
        childFragmentManager.beginTransaction()
            .replace(container.id, reader.createFragmentForBook(file.path, 0, true))
            .commit()
    }

    /**
     * The message view and the reader container are always toggled in opposite directions, so
     * exactly one of them is visible.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.secondary?.visibility = View.GONE
            binding?.primary?.visibility = View.VISIBLE
            binding?.primary?.text = getString(R.string.empty_book)
        } else {
            binding?.secondary?.visibility = View.VISIBLE
            binding?.primary?.visibility = View.GONE
        }
    }
}
