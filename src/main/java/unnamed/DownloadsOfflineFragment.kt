/*
 * Shows downloaded items and saved collections, driving its views from a stream of view-model
 * events and from the search field. onViewCreated wires everything in order: it collects events
 * and collection lists in the view's lifecycle scope, attaches the download adapter, sets up the
 * search listeners, picks the visible layout groups from one connectivity check, and then calls
 * loadContent. Typed text reaches the view model through the text watcher, and removals go through
 * removeDownloads, which offers an undo snackbar. Every view access goes through the nullable
 * binding, which onDestroyView clears after detaching listeners and the snackbar.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.snackbar.Snackbar

/** The offline screen: downloads and saved collections while there is no connection. */
@AndroidEntryPoint
open class DownloadsOfflineFragment : HiltFragment() {


    /**
     * Set in onCreateView and nulled in onDestroyView; because each access uses a safe call,
     * callbacks that arrive after the view is gone do nothing.
     */
    protected var binding: DownloadsOfflineBinding? = null

    private var downloadAdapter: MainListAdapter? = null

    private var collectionAdapter: MainListAdapter? = null

    /**
     * Kept so that onDestroyView can dismiss a snackbar that is still showing.
     */
    private var undoSnackbar: Snackbar? = null

    /**
     * Kept so that onResume can remove the callback registered by the previous resume, so only one
     * stays registered at a time.
     */
    private var backCallback: NavigationAction? = null

    @Inject
    lateinit var connectivityUtil: ConnectivityUtil

    @Inject
    lateinit var appContext: Context

    val viewModel by viewModels<DownloadsOfflineViewModel>()

    override val isOverlayEnabled: Boolean = true


    /**
     * Flattens the items of all folders and keeps those whose lowercased name contains the
     * lowercased query, so "Neck" matches "neck stretch"; an empty query returns an empty list,
     * not every item.
     */
    fun filterDownloads(query: String, groups: List<Folder>): List<DownloadItem> {
        if (query.isNotEmpty()) {
            return groups.flatMap { it.items }.filter {
                it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT), false)
            }
        }
        return emptyList()
    }

    /**
     * viewLifecycleOwner throws if there is no view, so this must only be called between
     * onCreateView and onDestroyView.
     */
    fun onSearchQuery(query: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            clearItemDecorations()
        }
        viewModel.searchDownloads(query)
    }

    /**
     * An empty tabs string cancels only the downloads for from; otherwise all downloads for tabs
     * are cancelled. The cancel happens even when no binding exists, in which case no undo
     * snackbar is offered.
     */
    fun removeDownloads(from: String, title: String, tabs: String, setAll: Boolean) {
        if (tabs.isEmpty()) {
            viewModel.cancelParticularDownloads(from)
        } else {
            viewModel.cancelAllDownloads(tabs, setAll, from)
        }
        binding?.let { currentBinding ->
            undoSnackbar = Snackbar
                .make(currentBinding.root, R.string.collection_downloads_removed, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo) {
                    viewModel.undoRemoveDownloads()
                }.addCallback(RemoveOnDismissCallback(this, tabs, from, title))
            undoSnackbar?.show()
        }
    }

    /**
     * Held in a field so that the same instance can be removed in onDestroyView.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateClearButton()
        }
    }

    fun hideKeyboard() {
        binding?.let {
            val imm: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(it.root.windowToken, 0)
        }
    }

    /**
     * Shows the clear button only while the field has text, and while the view model reports
     * loading it also forwards each text change as a search query.
     */
    fun updateClearButton() {
        if (isAdded && view != null) {
            val query = binding?.searchView?.searchEditText?.text
            if (!query.isNullOrEmpty()) {
                binding?.searchView?.primary?.visibility = View.VISIBLE
            } else {
                binding?.searchView?.primary?.visibility = View.GONE
            }

            if (viewModel.loading) {
                viewModel.setAction(
                    SearchQueryAction(query.toString())
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadsOfflineBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        // dismiss() reports the manual dismiss event (3) to the callbacks.
        undoSnackbar?.dismiss()
        undoSnackbar = null
        // Listeners are detached before the binding is cleared, so they cannot fire against a view
        // that is being torn down.
        binding?.searchView?.searchEditText?.setOnEditorActionListener(null)
        binding?.searchView?.searchEditText?.removeTextChangedListener(searchWatcher)
        binding?.searchView?.searchEditText?.setOnTouchListener(null)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? ActivityCallback)?.onFragmentResumed()
        backCallback?.remove()
        // Registered with viewLifecycleOwner, so the callback is also removed automatically when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, NavigationAction(this, 3).also { backCallback = it })

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed;
        // events not listed below are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is LaunchActivity -> {
                        startActivity(event.intent)
                    }

                    is OpenDownload -> findNavController().navigate(event.destination, event.args)

                    is ClearItemDecorations -> clearItemDecorations()

                    is ShowNoDownloadedPlaceholder -> {
                        binding?.groupNothingDownloaded?.visibility = View.VISIBLE
                    }

                    is ShowProgress -> {
                        binding?.progress?.visibility = View.VISIBLE
                    }

                    is HideProgress -> {
                        binding?.progress?.visibility = View.GONE
                        // Hiding the progress also hides the undo button that
                        // ShowUndoCancelRemoving revealed.
                        binding?.buttonCancel?.visibility = View.GONE
                    }

                    is ShowUndoCancelRemoving -> {
                        binding?.buttonCancel?.visibility = View.VISIBLE
                    }

                    is UpdateDownloadAdapter -> {
                        downloadAdapter?.updateDataList(event.list)
                    }

                    is UpdateCollectionAdapter -> {
                        collectionAdapter?.updateDataList(event.list)
                    }

                    is ShowEmptyDownloadedMessage -> {
                        binding?.groupDownloadView?.visibility = View.GONE
                        binding?.groupNothingDownloaded?.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }

        // The recycler view starts with the download adapter; both adapters route item taps to
        // openDownload.
        downloadAdapter = MainListAdapter { viewModel.openDownload(it) }
        binding?.recyclerView?.adapter = downloadAdapter

        val scrollHelper = FolderDividerDecoration(
            resources.getDimensionPixelSize(R.dimen._11sdp),
            resources.getDimensionPixelSize(R.dimen._11sdp),
            resources.getDimensionPixelSize(R.dimen._23sdp),
            resources.getDimensionPixelSize(R.dimen._11sdp),
            requireContext().getDrawable(R.drawable.divider_folder_collection)
        )
        binding?.recyclerView?.addItemDecoration(scrollHelper)
        // With no item animator, updateDataList changes show at once, without change animations.
        binding?.recyclerView?.itemAnimator = null

        collectionAdapter = MainListAdapter { viewModel.openDownload(it) }

        // Collection lists go to collectionAdapter even while it is not yet attached to the
        // recycler view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collect.collect { list ->
                collectionAdapter?.updateDataList(list)
            }
        }
        // While loading, the cancel button is shown and search mode is entered again.
        if (viewModel.loading) {
            binding?.buttonCancel?.visibility = View.VISIBLE
            viewModel.setAction(EnterSearchAction)
        }
        binding?.searchView?.searchEditText?.setupClearButtonWithAction()
        // A finger lift at or past width minus compoundPaddingEnd counts as tapping the end
        // drawable and clears the text.
        binding?.searchView?.searchEditText?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                event.x >= (binding?.searchView?.searchEditText?.width
                    ?: 0) - (binding?.searchView?.searchEditText?.compoundPaddingEnd
                    ?: 0)
            ) {
                binding?.searchView?.searchEditText?.text?.clear()
                binding?.searchView?.primary?.visibility = View.GONE
            }
            // Returns false after performClick, so the field still handles the touch itself, for
            // example to place the cursor.
            binding?.searchView?.searchEditText?.performClick()
            return@setOnTouchListener false
        }
        // A tap on the field starts the search: from then on its text filters the downloads.
        binding?.searchView?.searchEditText?.setOnClickListener { viewModel.setAction(EnterSearchAction) }
        binding?.searchView?.primary?.setOnClickListener { binding?.searchView?.searchEditText?.text?.clear() }
        binding?.searchView?.searchEditText?.addTextChangedListener(searchWatcher)

        binding?.searchView?.searchEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                // Done, or an Enter key-down without Shift, hides the keyboard and consumes the
                // action; Shift+Enter returns false and is left to the field.
                if (event == null || !event.isShiftPressed) {
                    hideKeyboard()
                    return@OnEditorActionListener true
                }
            }
            false
        })

        binding?.buttonCancel?.setOnClickListener {
            viewModel.undoRemoveDownloads()
        }
        // Connectivity is checked only once per view creation, and the result decides which groups
        // are visible.
        val isConnected = connectivityUtil.isInternetAvailable2()

        binding?.groupNoInternetLayout?.visibility = if (isConnected) View.GONE else View.VISIBLE
        binding?.groupDownloadView?.visibility = if (isConnected) View.VISIBLE else View.GONE
        binding?.ivToolbarNoInternet?.visibility = if (isConnected) View.VISIBLE else View.GONE

        if (isConnected)
            viewLifecycleOwner.lifecycleScope.launch {
                // After 500 ms, a connected screen swaps the list from downloads to collections;
                // the job is cancelled if the view is destroyed first.
                delay(500L)
                binding?.recyclerView?.adapter = collectionAdapter
            }

        viewModel.loadContent()
    }

    /**
     * Removes item decorations from the recycler view by index, and does nothing when the binding
     * is gone.
     */
    private fun clearItemDecorations() {
        binding?.recyclerView?.let {
            for (i in 0 until it.itemDecorationCount) {
                binding?.recyclerView?.removeItemDecorationAt(i)
            }
        }
    }

}
