package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

/** What the offline screen is told to show. */
sealed interface DownloadsOfflineEvent

class LaunchActivity(val intent: Intent) : DownloadsOfflineEvent
object ClearItemDecorations : DownloadsOfflineEvent
object ShowNoDownloadedPlaceholder : DownloadsOfflineEvent
object ShowProgress : DownloadsOfflineEvent
object HideProgress : DownloadsOfflineEvent
object ShowUndoCancelRemoving : DownloadsOfflineEvent
class UpdateDownloadAdapter(val list: List<BaseVideoItem>) : DownloadsOfflineEvent
class UpdateCollectionAdapter(val list: List<BaseVideoItem>) : DownloadsOfflineEvent
object ShowEmptyDownloadedMessage : DownloadsOfflineEvent
class OpenDownload(val destination: Int, val args: Bundle) : DownloadsOfflineEvent

/** What the offline screen's search field asks of its view model. */
sealed interface DownloadsSearchAction
object EnterSearchAction : DownloadsSearchAction
class SearchQueryAction(val query: String) : DownloadsSearchAction

/**
 * The offline screen's downloads: the "type_downloads" folders kept on the device, searched by
 * name, with a removal that can be undone until its snackbar goes away.
 */
class DownloadsOfflineViewModel(
    logger: LogManager,
    @JvmField val repo: PlayerPreferences,
    @JvmField val folderRepository: FolderRepository,
    private val videoDownloadManager: VideoDownloadManager,
    private val filterRepository: FilterRepository
) : BaseRequestViewModel(logger) {

    override fun getRequestTag(): String = "DownloadsOfflineViewModel"

    /** Search mode: the search field forwards its text while this is set. */
    @JvmField
    var loading: Boolean = false

    /** The downloads folders as last loaded, less any removal waiting for its undo. */
    val groups = MutableStateFlow<List<Folder>>(emptyList())

    /** Removals made offline, kept in [repo] until they can be sent. */
    @JvmField
    val items = ArrayList<ItemDownloadForRemove>()

    /** The last removal, put back by [undoRemoveDownloads]. */
    var removedItem: DownloadItem? = null
    var removedGroupId: String = ""
    var removedIndex: Int = 0

    private val eventFlow = MutableSharedFlow<DownloadsOfflineEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<DownloadsOfflineEvent> = eventFlow.asSharedFlow()

    /** Every downloaded file, for the list shown while online. */
    val collect: Flow<List<BaseVideoItem>> = groups.map { folders -> toListItems(folders.flatMap { it.items }) }

    fun loadContent() {
        viewModelScope.launch {
            eventFlow.emit(ShowProgress)
            when (val result = folderRepository.getFolders("type_downloads").first()) {
                is Result.Success -> {
                    groups.value = result.value
                    val items = result.value.flatMap { it.items }
                    eventFlow.emit(if (items.isEmpty()) ShowEmptyDownloadedMessage else UpdateDownloadAdapter(toListItems(items)))
                }
                is Result.Failure -> {
                    logger.logMessage(getRequestTag(), "Get Downloads Folders Locally | Failed | Cause: ${result.error}", null)
                    eventFlow.emit(ShowNoDownloadedPlaceholder)
                }
            }
            eventFlow.emit(HideProgress)
        }
    }

    /** An empty query shows every download again; any other keeps the names that contain it. */
    fun searchDownloads(query: String) {
        val items = groups.value.flatMap { it.items }
        val found = if (query.isEmpty()) items else items.filter {
            it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        }
        eventFlow.tryEmit(UpdateDownloadAdapter(toListItems(found)))
    }

    fun setAction(action: DownloadsSearchAction) {
        when (action) {
            is EnterSearchAction -> loading = true
            is SearchQueryAction -> searchDownloads(action.query)
        }
    }

    /** Takes the file out of whichever folder holds it. */
    fun cancelParticularDownloads(fileId: String) {
        val folder = groups.value.firstOrNull { folder -> folder.items.any { it.id == fileId } } ?: return
        cancelAllDownloads(folder.id, false, fileId)
    }

    /** Takes the file out of the folder, keeping it for an undo; [setAll] takes every file. */
    fun cancelAllDownloads(folderId: String, setAll: Boolean, fileId: String) {
        val folder = groups.value.firstOrNull { it.id == folderId } ?: return
        val index = folder.items.indexOfFirst { it.id == fileId }
        removedGroupId = folderId
        removedIndex = if (index < 0) 0 else index
        removedItem = folder.items.getOrNull(index)
        val items = if (setAll) emptyList() else folder.items.filter { it.id != fileId }
        groups.value = groups.value.map { if (it.id == folderId) it.copy(items = items) else it }
        eventFlow.tryEmit(ShowUndoCancelRemoving)
        eventFlow.tryEmit(UpdateDownloadAdapter(toListItems(groups.value.flatMap { it.items })))
    }

    /** Puts the last removal back; the list and the undo button follow. */
    fun undoRemoveDownloads() {
        viewModelScope.launch {
            SuspendTask2(this@DownloadsOfflineViewModel, null, 8).invoke(this)
            eventFlow.emit(HideProgress)
            eventFlow.emit(UpdateDownloadAdapter(toListItems(groups.value.flatMap { it.items })))
        }
    }

    /** A downloaded exercise opens its details, a video the video screen, both from the downloads. */
    fun openDownload(fileId: String) {
        val item = groups.value.flatMap { it.items }.firstOrNull { it.id == fileId } ?: return
        if (item.type == "exercise") {
            eventFlow.tryEmit(OpenDownload(R.id.ExerciseDetailsFragment,
                bundleOf("exerciseId" to (item.generalExerciseId ?: item.itemId), "isFromDownloads" to true)))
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
        val args = buildVideoArguments(listOf(video), item.chapter, item.name).apply { putBoolean("isFromDownloads", true) }
        eventFlow.tryEmit(OpenDownload(R.id.action_global_to_videoFragment, args))
    }

    private fun toListItems(items: List<DownloadItem>): List<BaseVideoItem> =
        items.map { BaseVideoItem(it.id, it.name, it.thumbUrl ?: "", false, true) }
}
