/*
 * Shows the saved folders and their files. Each new folder list from the view model's flow is
 * mapped to rows. Tapping a folder hides that list, shows its files and turns on a back callback.
 * That callback calls showLoader, which brings the folder list back. The binding lives from
 * onCreateView to onDestroyView. A file opens either the exercise details or the video screen.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.util.Locale
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "Saved" tab of My collections: the saved folders; a folder shows its files, and a search
 * lists the files whose names hold the text.
 */
@AndroidEntryPoint
class SavedCollectionsFragment : BaseCollectionFragment(), ViewCallbacks {

    val viewModel: SavedCollectionsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so each use goes through ?. and does
     * nothing while no view exists.
     */
    var binding: CollectionTabBinding? = null

    /**
     * Launched in the view's lifecycle scope, so an open still running is cancelled when the view
     * is destroyed.
     */
    val fileAdapter = CollectionFileAdapter { item ->
        viewLifecycleOwner.lifecycleScope.launch { openCollectionItem(item.id) }
    }

    /** While a folder is open, back (and the bar's arrow) returns to the folder list. */
    private val closeFolder = object : OnBackPressedCallback(false) {
        // showLoader hides both file lists, shows the folder list again and disables this
        // callback. The next back press then goes on to the dispatcher's other handlers.
        override fun handleOnBackPressed() = showLoader()
    }

    /**
     * The files are read from the latest savedFolders value, matched by id, not from the tapped
     * row, so a folder no longer in that value opens with no files.
     */
    private val folderAdapter = FolderListAdapter { folder ->
        val files = viewModel.savedFolders.value.firstOrNull { it.id == folder.id }?.items.orEmpty()
        binding?.list?.visibility = View.GONE
        binding?.holder?.first?.visibility = View.VISIBLE
        fileAdapter.submitList(files)
        // While enabled, back closes the folder instead of leaving the screen.
        closeFolder.isEnabled = true
    }

    /** A paid file is locked for a user without a subscription. */
    val DownloadItem.locked: Boolean get() = viewModel.isLocked(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = CollectionTabBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.adapter = folderAdapter
        binding?.holder?.first?.adapter = fileAdapter
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeFolder)
        viewLifecycleOwner.lifecycleScope.launch {
            // Every row gets isSelected false, since this tab picks no folder. The thumbnail is
            // that of the folder's first item, or null for an empty folder.
            viewModel.savedFolders.collect { folders ->
                folderAdapter.submitList(folders.map { folder ->
                    CollectionFolder(folder.id, folder.key, folder.items.size, folder.items.firstOrNull()?.thumbUrl, false)
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turned off with the view, so a view made again does not start with back bound to a
        // folder that is no longer shown.
        closeFolder.isEnabled = false
        binding = null
    }

    override fun hideLoader() {
        binding?.list?.visibility = View.GONE
    }

    override fun showLoader() {
        closeFolder.isEnabled = false
        binding?.holder?.first?.visibility = View.GONE
        binding?.holder?.second?.visibility = View.GONE
        binding?.list?.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        viewLifecycleOwner.lifecycleScope.launch { loadFileList(message) }
    }

    /** The files whose names hold [query], ignoring case. */
    fun filterItems(items: List<DownloadItem>, query: String): List<DownloadItem> =
        items.filter { it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) }

    /** An exercise opens its details; any other file plays its video. */
    fun openItem(item: DownloadItem) {
        if (item.type == "exercise") {
            // generalExerciseId is passed when set; itemId is used only when it is null.
            findNavController().navigate(R.id.ExerciseDetailsFragment, bundleOf("exerciseId" to (item.generalExerciseId ?: item.itemId)))
            return
        }
        val video = VideoData(
            videoUrl = item.assetUrl,
            videoId = item.assetId,
            itemId = item.itemId,
            audioUrl = item.audioUrl,
            subtitlesUrl = item.subtitlesUrl,
            videoChapter = item.chapter,
            videoTitle = item.name,
            section = item.section,
            generalTheoryId = item.generalTheoryId
        )
        // The video screen gets a playlist of this one video, titled by the item's chapter and
        // name.
        findNavController().navigate(R.id.action_global_to_videoFragment, buildVideoArguments(listOf(video), item.chapter, item.name))
    }

    fun trackCollectionItemView(item: DownloadItem) {
        MixpanelEvents.trackScreenView("My Collection", item.name)
    }

    fun trackMyCollectionOpen(item: DownloadItem) {
        MixpanelEvents.trackScreenView("My Collection", item.name)
    }
}
