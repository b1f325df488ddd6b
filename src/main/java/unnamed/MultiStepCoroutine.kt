@file:Suppress("UNCHECKED_CAST")

package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.welverio.dlplayer.Config
import com.welverio.dlplayer.Layout
import com.welverio.dlplayer.Mode
import com.welverio.dlplayer.createDefaultLayout
import com.lottiefiles.welverio.core.widget.WelveRioAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by several call sites; [kind] selects the body that runs. Launched as a
 * block whose one argument (the scope, producer or collector it runs in) becomes the [slot] of the
 * kinds that work on it. A Unit block, so Java passes it where a `suspend CoroutineScope.() -> Unit`
 * is taken.
 */
internal class MultiStepCoroutine(
    @JvmField var slot: Any?,
    @JvmField val capture: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * The slot starts as null, and invoke fills it for the kinds that take the block's argument.
     */
    constructor(capture: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, capture, completion, kind)

    override suspend fun invoke(argument: Any?) {
        // These kinds take the block's argument as their slot, and the rest keep this instance's
        // slot. Kind 3 gets no slot, and any kind outside 0..28 runs the row toggle.
        val slot = when (kind) {
            1, 4, 8, 9, 10, 14, 16, 19, 20, 28 -> argument
            3 -> null
            else -> slot
        }
        run(slot)
    }

    private suspend fun run(slot: Any?): Any? {
        when (kind) {
            0 -> showProvidedContent(slot as ContentProvider)
            1 -> collectHomeState(slot)
            2 -> searchAnatomy()
            3 -> applyInitialSelectedItem()
            4 -> watchConstraints(slot as ProducerScope<Any?>)
            5 -> (slot as ActionViewModel).actions.emit(capture)
            6 -> (slot as BaseViewModel).onError(capture as Throwable)
            7 -> (slot as BaseViewModel).uiEvents.emit(capture)
            8 -> (capture as ProducerFlow).collectTo(slot as ChannelProducer)
            9 -> (capture as FlowHolderImpl).upstream.collect(slot as ValueCollector)
            10 -> return sendOnce()
            11 -> openDownloadedFile(slot as DownloadsViewModel)
            12 -> return (slot as suspend (Any?) -> Any?).invoke(capture)
            13 -> return (slot as suspend (Any?) -> Any?).invoke((capture as ValueRef).value)
            14 -> collectSettingsState(slot)
            15 -> createFolder(slot as CreateFolderViewModel2)
            16 -> {
                val collector = slot as FlowCollector<Any?>
                for (value in capture as List<Any?>) {
                    collector.emit(value)
                }
            }
            17 -> return updateData(slot as PreferenceStore)
            18 -> return (slot as suspend (Any?) -> Any?).invoke((capture as LoadedState).value)
            19 -> PreferenceStore.handleUpdate(capture as PreferenceStore, slot as UpdateRequest)
            20 -> loadAnimation()
            21 -> searchFiles(slot as FileSearchFragment)
            22 -> searchFolderFiles(slot as FolderSearchFragment)
            23 -> selectFile(slot as CollectionViewModel)
            24 -> (slot as CollectionViewModel).collectionEvents.emit(capture)
            25 -> (slot as FolderActionsViewModel).actionEvents.emit(capture)
            26 -> toggleTag(slot as TagsViewModel)
            27 -> (slot as TagsViewModel).selectedDay.value = capture
            28 -> collectDetailsState(slot)
            else -> toggleRow(slot as ExpandableListViewModel)
        }
        return Unit
    }

    /**
     * Loads the content and shows it. Errors from loading or showing are handed to the main
     * thread instead of thrown.
     */
    private suspend fun showProvidedContent(provider: ContentProvider) {
        val target = capture
        try {
            val content = provider.loadContent() as AnimationContent
            withContext(Dispatchers.Main, MainThreadTask(target, content, null, 0))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, MainThreadTask(target, e, null, 1))
        }
    }

    private suspend fun collectHomeState(scope: Any?) {
        val fragment = capture as HomeFragment
        fragment.requireViewModel().uiState.flow.collect(StateCollector<Any?>(0, scope, fragment))
    }

    /**
     * An empty query clears the results. Otherwise the muscles and bones found are listed,
     * skeletal items first; a failed search shows its error and leaves the list empty.
     */
    private suspend fun searchAnatomy() {
        val query = slot as String
        val viewModel = capture as AnatomySearchViewModel
        val results = viewModel.results
        if (query.isEmpty()) {
            results.value = null
            viewModel.setLoadState(IdleState.INSTANCE)
            return
        }
        viewModel.setLoadState(LoadingState.INSTANCE)
        var items: Collection<Any?> = emptyList()
        when (val searchOutcome = viewModel.searchRepository.search(query) as Outcome) {
            is SuccessOutcome -> {
                val searchResult = searchOutcome.value as SearchResult
                val muscles = searchResult.muscularItems
                val subscriptions = viewModel.subscriptionManager
                val muscularItems: Collection<Any?> = if (muscles.isEmpty()) {
                    emptyList()
                } else {
                    val unlocked = subscriptions.isSubscribed()
                    val mapped = (muscles as List<MuscleHit>).map { hit ->
                        SearchItem(hit.id, hit.title, "muscular", if (unlocked) false else hit.isPremium, hit.isPremium)
                    }
                    mapped.filterNot { it.title.isEmpty() || it.id.isEmpty() } + listOf(viewModel.muscularExtra)
                }
                val bones = searchResult.skeletalItems
                if (bones.isNotEmpty()) {
                    val unlocked = subscriptions.isSubscribed()
                    val mapped = (bones as List<BoneHit>).map { hit ->
                        // A joint id becomes "jointHead" plus what follows its last underscore,
                        // unless it already is a joint head.
                        val id = if (hit.id.contains("joint") && !hit.id.contains("jointHead")) {
                            "jointHead" + hit.id.substring(hit.id.lastIndexOf("_") + 1)
                        } else {
                            hit.id
                        }
                        SearchItem(id, hit.title ?: "", "skeletal", if (unlocked) false else hit.isPremium, hit.isPremium)
                    }
                    items = mapped.filterNot { it.title.isEmpty() || it.id.isEmpty() } + listOf(viewModel.skeletalExtra)
                }
                items = items + muscularItems
            }
            is FailureOutcome -> viewModel.showError(searchOutcome.error as AppError)
            else -> throw NoWhenBranchMatchedException()
        }
        results.value = items
        viewModel.setLoadState(IdleState.INSTANCE)
    }

    /**
     * Selects the item the screen was opened with (the saved "selected_item_id", read once): from
     * the stored anatomy items, the right side when both match, else from the anatomy previews;
     * null when neither has it.
     */
    private suspend fun applyInitialSelectedItem() {
        var camera = CameraView.FRONT
        val mode = SelectionMode.HIGHLIGHT
        val viewModel = capture as AnatomyViewerViewModel
        val selectedId = viewModel.savedState.get("selected_item_id") as String?
        viewModel.savedState.set(null, "selected_item_id")
        viewModel.logger.debug(viewModel.logTag, "applyInitialSelectedItem() -> selectedItemId: $selectedId")
        if (selectedId.isNullOrEmpty()) {
            viewModel.selectedItemEvents.emit(null)
            return
        }
        val loaded = viewModel.anatomyRepository.observeItems().first()
        val items: List<Any?> = (OutcomeExtensions.valueOrNull(loaded as Outcome) as List<Any?>?)?.takeIf { it.isNotEmpty() }
            ?: viewModel.anatomyRepository.defaultItems()
        val matches = items.filter { (it as AnatomyItem).itemId == selectedId }
        val item = (if (matches.size > 1) {
            matches.firstOrNull { (it as AnatomyItem).side == BodySide.RIGHT }
        } else {
            matches.firstOrNull()
        }) as AnatomyItem?
        if (item != null) {
            val group = item.group
            val meshNames = item.meshNames as Iterable<Any?>
            val firstMesh = meshNames.firstOrNull { !(it as String).isBlank() } as String?
            val selected = SelectedItem(
                firstMesh ?: "",
                item.name,
                group ?: "",
                item.itemId,
                item.isPremium,
                item.description ?: "",
                item.isVisible
            )
            val meshes = meshNames.filter { !(it as String).isBlank() }
            val layer = AnatomyViewerViewModel.resolveLayer(viewModel, group, item.itemId)
            when (item.viewAngle.ordinal) {
                0 -> {}
                1 -> camera = CameraView.FRONT_RIGHT
                2 -> camera = CameraView.RIGHT
                3 -> camera = CameraView.BACK_RIGHT
                4 -> camera = CameraView.BACK
                5 -> camera = CameraView.BACK_LEFT
                6 -> camera = CameraView.LEFT
                7 -> camera = CameraView.FRONT_LEFT
                8 -> camera = CameraView.TOP
                9 -> camera = CameraView.BOTTOM
                else -> throw NoWhenBranchMatchedException()
            }
            val info = SelectedItemInfo(meshes, selected, mode, layer, camera, 32)
            viewModel.logger.debug(viewModel.logTag, "applyInitialSelectedItem() -> selectedItemInfo: $info")
            viewModel.selectedItemEvents.emit(info)
            return
        }
        val logger = viewModel.logger
        val tag = viewModel.logTag
        logger.debug(tag, "applyInitialSelectedItem() -> selectedItemInfo is NULL, trying to apply anatomy preview")
        val preview = (viewModel.previews.value as Iterable<Any?>)
            .firstOrNull { (it as AnatomyPreview).itemId == selectedId } as AnatomyPreview?
        val previewItem = if (preview != null) {
            SelectedItem(preview.meshName, preview.name, preview.group, preview.itemId, preview.isPremium, preview.description, preview.isVisible)
        } else {
            null
        }
        logger.debug(tag, "applyInitialSelectedItem() -> anatomyPreview: $previewItem")
        if (previewItem != null) {
            val info = SelectedItemInfo(
                emptyList<Any?>(),
                previewItem,
                mode,
                AnatomyViewerViewModel.resolveLayer(viewModel, previewItem.group, previewItem.itemId),
                camera,
                32
            )
            viewModel.selectedItemEvents.emit(info)
        } else {
            logger.debug(tag, "applyInitialSelectedItem() -> anatomyPreview is NULL")
            viewModel.selectedItemEvents.emit(null)
        }
    }

    /**
     * Sends the tracker's state into the producer while it is open: the first listener starts the
     * tracking, and closing the producer removes the listener again.
     */
    private suspend fun watchConstraints(scope: ProducerScope<Any?>) {
        val watcher = capture as ConstraintWatcher
        val listener = TrackerListener(watcher, scope)
        val tracker = watcher.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readInitialState()
                    WorkLogger.get().debug(TrackerTags.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                    tracker.startTracking()
                }
                listener.onStateChanged(tracker.currentState)
            }
        }
        scope.awaitClose(CloseCallback(1, watcher, listener))
    }

    /** Sends Unit; a failed send comes back as the channel's failure instead of being thrown. */
    private suspend fun sendOnce(): Any? {
        val sender = capture as Sender
        val outcome = runCatching { sender.send(Unit) }
        return ChannelOutcome(if (outcome.isFailure) ChannelFailure(outcome.exceptionOrNull()) else Unit)
    }

    /** Opens the downloaded file whose file, media or local id is the captured key. */
    private suspend fun openDownloadedFile(viewModel: DownloadsViewModel) {
        val tag = viewModel.logTag
        val logger = viewModel.logger
        val fileKey = capture as String
        when (val outcome = viewModel.collectionsRepository().observeCollectionFiles("type_downloads").first() as Outcome) {
            is SuccessOutcome -> {
                val all = outcome.value as List<Any?>
                logger.debug(tag, "Get All Downloads Collection Files Locally | Success")
                val match = all.firstOrNull {
                    val file = it as CollectionFile
                    file.fileId == fileKey || file.mediaId == fileKey || file.localId == fileKey
                } as CollectionFile?
                if (match != null) {
                    BaseViewModel.launch(
                        viewModel,
                        OpenFileTask(viewModel, match.collectionId, match.fileName, match.fileId, match.mediaId, match.localId, null)
                    )
                }
            }
            is FailureOutcome -> LogUtils.logFailure("Get All Downloads Collection Files Locally | Failed | Cause: ", outcome.error as DataError, logger, tag)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun collectSettingsState(scope: Any?) {
        val fragment = capture as SettingsFragment
        (fragment.viewModelLazy.value as SettingsViewModel).uiState.flow.collect(StateCollector<Any?>(fragment, scope as CoroutineScope, 2))
    }

    /**
     * A folder named like an existing one, or "General", is refused with an error event;
     * otherwise the folder is created and its id sent, or the view model told of the failure.
     */
    private suspend fun createFolder(viewModel: CreateFolderViewModel2) {
        val name = capture as String
        when (val outcome = viewModel.foldersRepository.observeFolders(viewModel.argsType).first() as Outcome) {
            is SuccessOutcome -> {
                viewModel.logger.debug(viewModel.logTag, "Get Collection Folders Locally | Args type: " + viewModel.argsType + " | Success")
                for (folder in outcome.value as Iterable<CollectionFolder>) {
                    if (name == folder.name || name == "General") {
                        viewModel.events.emit(FolderErrorEvent(viewModel.resources.getString(R.string.folder_with_that_name_already_exists)))
                        return
                    }
                }
            }
            is FailureOutcome -> viewModel.logger.debug(
                viewModel.logTag,
                "Get Collection Folders Locally | Args type: " + viewModel.argsType + " | Failed | Cause: " + outcome.error
            )
            else -> throw NoWhenBranchMatchedException()
        }
        when (val outcome = viewModel.folderCreator.createFolder(name, viewModel.argsType) as Outcome) {
            is SuccessOutcome -> viewModel.events.emit(FolderCreatedEvent(outcome.value as String))
            is FailureOutcome -> viewModel.onCreateFailed(name)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs the update under the store's lock once the data is loaded; a stale or failed read is
     * read again first, unless the failure is the one the request saw.
     */
    private suspend fun updateData(store: PreferenceStore): Any? {
        val request = capture as UpdateRequest
        val state = store.stateHolder.current()
        if (state !is LoadedState) {
            if (state !is ReadErrorState && state !is StaleState) {
                if (state is ClosedState) {
                    throw state.finalError
                }
                if (state is UninitializedState) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                throw NoWhenBranchMatchedException()
            }
            if (state !== request.lastState) {
                throw (state as ReadErrorState).error
            }
            PreferenceStore.initialize(store)
        }
        return store.updateLock().withLock(UpdateTask(store, request.context, request.transform, null))
    }

    /**
     * Loads the animation from the app's assets, or from the web for an http(s) source, and
     * attaches it; a failure is handed to the main thread. A blank source loads nothing.
     */
    private suspend fun loadAnimation() {
        val welveRio = capture as WelveRioAnimation
        val outcome = runCatching {
            val context: Context = welveRio.v
            val source = welveRio.attributes.source
            if (source.isNotBlank()) {
                val content = if (!source.startsWith("http") && !source.startsWith("https")) {
                    SuspendSupport.loadAnimationContent(context, AssetSource(source))
                } else {
                    SuspendSupport.loadAnimationContent(context, UrlSource(source))
                }
                attachDrawable(welveRio, content)
            }
        }
        val error = outcome.exceptionOrNull() ?: return
        withContext(Dispatchers.Main, MainThreadTask(welveRio, error, null, 4))
    }

    private suspend fun attachDrawable(target: WelveRioAnimation, content: Any?) {
        val animationContent = content as AnimationContent
        val width = target.T
        val height = target.U
        val listeners = target.d0
        val attrs = target.attributes
        val mode = if (attrs.playMode == 1) Mode.FORWARD else Mode.REVERSE
        val layout: Layout = createDefaultLayout()
        val playerConfig = Config(
            attrs.autoplay,
            attrs.loop,
            mode,
            attrs.speed,
            attrs.useFrameInterpolation,
            emptyList(),
            attrs.backgroundColor,
            layout,
            attrs.animationId ?: "",
            target.attributes.marker ?: "",
            target.attributes.themeId ?: "",
            target.attributes.stateMachineId ?: "",
            null
        )
        val drawable = PlayerDrawable(animationContent, width, height, listeners, playerConfig, target.attributes.options)
        target.V = drawable
        drawable.setCallback(target)
        withContext(Dispatchers.Main, AnimationStartTask(target, null, 1))
    }

    /**
     * Lists the files matching the query; no match hides the results and shows the empty view,
     * and an empty query clears the list.
     */
    private suspend fun searchFiles(fragment: FileSearchFragment) {
        val query = capture as String
        val list = fragment.requireViewModel().files.first() as List<Any?>
        fragment.binding?.let { ((it.emptyView as EmptyStateBinding).root as LinearLayoutCompat).visibility = 8 }
        if (query.isNotEmpty()) {
            val matches = FileSearchFragment.filterFiles(fragment, query, list)
            val adapter = fragment.fileAdapter
            if (matches.isEmpty()) {
                adapter.submitList(emptyList<Any?>())
                fragment.binding?.let { (it.resultsContainer as LinearLayout).visibility = 8 }
                fragment.binding?.let { ((it.emptyView as EmptyStateBinding).root as LinearLayoutCompat).visibility = 0 }
            } else {
                adapter.submitList(matches)
            }
        } else {
            fragment.fileAdapter.submitList(emptyList<Any?>())
        }
    }

    private suspend fun searchFolderFiles(fragment: FolderSearchFragment) {
        val query = capture as String
        val list = fragment.requireViewModel().files.first() as List<Any?>
        if (query.isNotEmpty()) {
            val matches = FolderSearchFragment.filterFiles(fragment, query, list)
            fragment.fileAdapter.submitList(if (matches.isEmpty()) emptyList<Any?>() else matches)
        } else {
            fragment.fileAdapter.submitList(emptyList<Any?>())
        }
    }

    /** Opens the file with the captured id among all the groups' files. */
    private suspend fun selectFile(viewModel: CollectionViewModel) {
        val groups = viewModel.groupsFlow.first()
        val files = ArrayList<Any?>()
        for (group in groups as Iterable<FileGroup>) {
            files.addAll(group.files)
        }
        val fileId = capture as String
        val match = files.firstOrNull { (it as FileItem).id == fileId } as FileItem?
        if (match != null) {
            viewModel.openFileEvents.emit(match)
        }
    }

    /** Flips the selection of the tag with the captured name. */
    private fun toggleTag(viewModel: TagsViewModel) {
        val flow = viewModel.tags
        val tag = capture as String
        flow.value = (flow.value as List<TagState>).map { tagState ->
            TagState(if (tag == tagState.name) !tagState.isSelected else tagState.isSelected, tagState.name, tagState.items)
        }
    }

    private suspend fun collectDetailsState(scope: Any?) {
        val fragment = capture as DetailsFragment
        fragment.requireViewModel().uiState.flow.collect(StateCollector<Any?>(4, scope, fragment))
    }

    /** Expands the clicked row (same key and section) if it was collapsed, and collapses the rest. */
    private fun toggleRow(viewModel: ExpandableListViewModel) {
        val rows = viewModel.rows
        val clicked = capture as ToggleRow
        rows.value = (rows.value as Iterable<ListRow>).map { row ->
            if (row is ToggleRow) {
                ToggleRow.withExpanded(row, row.parentKey == clicked.key && row.section == clicked.section && !row.isExpanded)
            } else {
                row
            }
        }
    }
}
