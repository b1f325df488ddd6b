@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Thrown when the step holds a value the running body has no branch for.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 */
internal class MultiStepCoroutine(
    @JvmField var slot: Any?,
    @JvmField val capture: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Resume point of the state machine. */
    @JvmField
    var step: Int = 0

    /**
     * The slot starts as null, and create fills it for the kinds that take the first invoke
     * argument.
     */
    constructor(capture: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, capture, completion, kind)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            // These kinds take the first invoke argument as their slot, and the rest copy this
            // instance's slot. Kind 3 gets no slot, and any kind outside 0..28 is rebuilt as 29,
            // which runs the row toggle.
            1, 4, 8, 9, 10, 14, 16, 19, 20, 28 -> MultiStepCoroutine(capture, continuation, kind).also { it.slot = value }
            3 -> MultiStepCoroutine(capture, continuation, 3)
            in 0..28 -> MultiStepCoroutine(slot, capture, continuation, kind)
            else -> MultiStepCoroutine(slot, capture, continuation, 29)
        }
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs a fresh instance, not this one, so the slot and step values here are
        // never advanced by a call.
        val outcome = (create(p1, p2 as Continuation<*>) as MultiStepCoroutine).invokeSuspend(Result.success<Any?>(Unit))
        return when (kind) {
            // These kinds collect a state flow that never completes, so their bodies only suspend
            // or throw; the constant reports that to the caller.
            1, 14, 28 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> showProvidedContent(result)
            1 -> collectHomeState(result)
            2 -> searchAnatomy(result)
            3 -> applyInitialSelectedItem(result)
            4 -> watchConstraints(result)
            5 -> resumeOnce(result) { (slot as ActionViewModel).actions.emit(capture, this) }
            6 -> resumeOnce(result) { (slot as BaseViewModel).onError(capture as Throwable, this) }
            7 -> resumeOnce(result) { (slot as BaseViewModel).uiEvents.emit(capture, this) }
            8 -> resumeOnce(result) {
                val scope = slot as ChannelProducer
                // The slot value is taken out and cleared before the collection starts.
                slot = null
                (capture as ProducerFlow).collectTo(scope, this)
            }
            9 -> resumeOnce(result) {
                val collector = slot as ValueCollector
                slot = null
                (capture as FlowHolderImpl).upstream.collect(collector, this)
            }
            10 -> sendOnce(result)
            11 -> openDownloadedFile(result)
            12 -> invokeBlock(result) { (slot as Function2<Any?, Any?, Any?>).invoke(capture, this) }
            13 -> invokeBlock(result) { (slot as Function2<Any?, Any?, Any?>).invoke((capture as ValueRef).value, this) }
            14 -> collectSettingsState(result)
            15 -> createFolder(result)
            16 -> resumeOnce(result) { SuspendSupport.emitAll(capture as List<Any?>, slot as FlowEmitter, this) }
            17 -> updateData(result)
            18 -> invokeBlock(result) { (slot as Function2<Any?, Any?, Any?>).invoke((capture as LoadedState).value, this) }
            19 -> resumeOnce(result) { PreferenceStore.handleUpdate(capture as PreferenceStore, slot as UpdateRequest, this) }
            20 -> loadAnimation(result)
            21 -> searchFiles(result)
            22 -> searchFolderFiles(result)
            23 -> selectFile(result)
            24 -> resumeOnce(result) { (slot as CollectionViewModel).collectionEvents.emit(capture, this) }
            25 -> resumeOnce(result) { (slot as FolderActionsViewModel).actionEvents.emit(capture, this) }
            26 -> toggleTag(result)
            27 -> selectDay(result)
            28 -> collectDetailsState(result)
            else -> toggleRow(result)
        }
    }

    /** Runs [start] on the first call and finishes with [Unit] once it has completed. */
    private inline fun resumeOnce(result: Result<Any?>, start: () -> Any?): Any? {
        when (step) {
            0 -> {
                result.getOrThrow()
                // Step is set before start runs so that a resume lands in branch 1, where a failed
                // result is rethrown.
                step = 1
                if (start() === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // The value start produced is dropped, and Unit is returned.
        return Unit
    }

    /** Runs [start] on the first call and returns its value, or the resumed value. */
    private inline fun invokeBlock(result: Result<Any?>, start: () -> Any?): Any? =
        when (step) {
            0 -> {
                result.getOrThrow()
                step = 1
                // Unlike resumeOnce, this returns the value start produced, which may be the
                // suspension marker.
                start()
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }

    private fun showProvidedContent(result: Result<Any?>): Any? {
        val target = capture
        val failure: Exception? = when (step) {
            0 -> {
                result.getOrThrow()
                try {
                    val provider = slot as ContentProvider
                    step = 1
                    val content = provider.loadContent()
                    if (content === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    if (showContent(target, content) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    null
                } catch (e: Exception) {
                    e
                }
            }
            // Step 1 resumes after loadContent suspended, and the loaded value is then shown.
            1 -> try {
                val content = result.getOrThrow()
                if (showContent(target, content) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                null
            } catch (e: Exception) {
                e
            }
            2 -> try {
                result.getOrThrow()
                null
            } catch (e: Exception) {
                e
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        if (failure != null) {
            step = 3
            // Errors from loading or showing are handed to the main dispatcher instead of thrown.
            // Setting step 3 first makes a resume end with Unit. A failed resume at step 0 is
            // outside the try and still throws.
            if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, MainThreadTask(target, failure, null, 1), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun showContent(target: Any?, content: Any?): Any? {
        val loaded = content as AnimationContent
        // Setting step 2 before the switch makes the resumed call land in the branch that only
        // checks the result.
        step = 2
        return CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, MainThreadTask(target, loaded, null, 0), this)
    }

    private fun collectHomeState(result: Result<Any?>): Any? {
        val fragment = capture as HomeFragment
        val scope = slot
        return when (step) {
            0 -> {
                result.getOrThrow()
                val uiState = fragment.requireViewModel().uiState
                val collector = StateCollector(0, scope, fragment)
                slot = null
                step = 1
                // The collector takes the scope, and the slot is cleared before collection begins.
                // Collecting a state flow never returns normally, so step 1 can only throw.
                uiState.flow.collect(collector, this)
                COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
    }

    private fun searchAnatomy(result: Result<Any?>): Any? {
        val query = slot as String
        var items: Collection<Any?> = emptyList()
        val viewModel = capture as AnatomySearchViewModel
        val results = viewModel.results
        var outcome: Any? = null
        when (step) {
            0 -> {
                result.getOrThrow()
                // An empty query clears the results and goes idle without searching.
                if (query.length == 0) {
                    step = 1
                    results.setValue(null)
                    viewModel.setLoadState(IdleState.INSTANCE)
                    return Unit
                }
                viewModel.setLoadState(LoadingState.INSTANCE)
                step = 2
                outcome = viewModel.searchRepository.search(query, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1, 4 -> {
                result.getOrThrow()
                viewModel.setLoadState(IdleState.INSTANCE)
                return Unit
            }
            2 -> outcome = result.getOrThrow()
            3 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        if (step == 2) {
            when (val searchOutcome = outcome as Outcome) {
                is SuccessOutcome -> {
                    val searchResult = searchOutcome.value as SearchResult
                    val muscles = searchResult.muscularItems
                    val subscriptions = viewModel.subscriptionManager
                    val muscularItems: Collection<Any?>
                    if (muscles.isEmpty()) {
                        muscularItems = emptyList()
                    } else {
                        // Subscribers see no item as locked; the last field keeps the item's own
                        // premium flag.
                        val unlocked = subscriptions.isSubscribed()
                        val mapped = (muscles as List<MuscleHit>).map { hit ->
                            SearchItem(hit.id, hit.title, "muscular", if (unlocked) false else hit.isPremium, hit.isPremium)
                        }
                        muscularItems = mapped.filterNot { it.title.length == 0 || it.id.length == 0 } + listOf(viewModel.muscularExtra)
                    }
                    val bones = searchResult.skeletalItems
                    if (!bones.isEmpty()) {
                        val unlocked = subscriptions.isSubscribed()
                        val mapped = (bones as List<BoneHit>).map { hit ->
                            val id = if (hit.id.contains("joint", false) && !hit.id.contains("jointHead", false)) {
                                "jointHead" + hit.id.substring(sca.j0(6, hit.id, "_") + 1)
                            } else {
                                hit.id
                            }
                            SearchItem(id, hit.title ?: "", "skeletal", if (unlocked) false else hit.isPremium, hit.isPremium)
                        }
                        items = mapped.filterNot { it.title.length == 0 || it.id.length == 0 } + listOf(viewModel.skeletalExtra)
                    }
                    // Skeletal items come first and muscular items after them. Each non-empty
                    // group ends with its extra item, added after blank titles or ids are dropped.
                    // An empty group adds nothing, not even its extra.
                    items = items + muscularItems
                }
                is FailureOutcome -> {
                    // After the error is shown, the method carries on to step 4 and publishes an
                    // empty result list.
                    step = 3
                    if (BaseViewModel.showError(viewModel, searchOutcome.error as AppError, null, this, 6) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        step = 4
        results.updateState(null, items)
        viewModel.setLoadState(IdleState.INSTANCE)
        return Unit
    }

    private fun applyInitialSelectedItem(result: Result<Any?>): Any? {
        var camera = CameraView.FRONT
        val mode = SelectionMode.HIGHLIGHT
        val viewModel = capture as AnatomyViewerViewModel
        val selectedId: String?
        val loaded: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                // The saved id is read and then cleared, so it is applied only once.
                selectedId = viewModel.savedState.get("selected_item_id") as String?
                viewModel.savedState.set(null, "selected_item_id")
                viewModel.logger.debug(viewModel.logTag, "applyInitialSelectedItem() -> selectedItemId: " + selectedId)
                // A null or empty id emits null instead of looking anything up.
                if (selectedId == null || selectedId.length == 0) {
                    slot = null
                    step = 1
                    if (viewModel.selectedItemEvents.emit(null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // The slot keeps the id across the suspension at step 2.
                slot = selectedId
                step = 2
                loaded = FlowOps.first(viewModel.anatomyRepository.observeItems(), this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1, 3, 4, 5 -> {
                result.getOrThrow()
                return Unit
            }
            2 -> {
                selectedId = slot as String?
                loaded = result.getOrThrow()
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // A failed or empty repository result falls back to the default items.
        val items: List<Any?> = (OutcomeExtensions.valueOrNull(loaded as Outcome) as List<Any?>?)?.takeIf { it.isNotEmpty() }
            ?: viewModel.anatomyRepository.defaultItems()
        val matches = items.filter { (it as AnatomyItem).itemId == selectedId }
        // With several matches the right-side item is preferred.
        val item = (if (matches.size > 1) {
            matches.firstOrNull { (it as AnatomyItem).side == BodySide.RIGHT }
        } else {
            matches.firstOrNull()
        }) as AnatomyItem?
        if (item != null) {
            val group = item.group
            val meshNames = item.meshNames as Iterable<Any?>
            // The first non-blank mesh name is used, or "" when every name is blank; blank names
            // are also left out of the mesh list.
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
            // Ordinal 0 keeps the front camera set above.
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
            viewModel.logger.debug(viewModel.logTag, "applyInitialSelectedItem() -> selectedItemInfo: " + info)
            slot = null
            step = 3
            if (viewModel.selectedItemEvents.emit(info, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            val logger = viewModel.logger
            val tag = viewModel.logTag
            logger.debug(tag, "applyInitialSelectedItem() -> selectedItemInfo is NULL, trying to apply anatomy preview")
            // With no matching item, a preview with the same id is used with an empty mesh list.
            // If neither exists, null is emitted.
            val preview = (viewModel.previews.value as Iterable<Any?>)
                .firstOrNull { (it as AnatomyPreview).itemId == selectedId } as AnatomyPreview?
            val previewItem = if (preview != null) {
                SelectedItem(preview.meshName, preview.name, preview.group, preview.itemId, preview.isPremium, preview.description, preview.isVisible)
            } else {
                null
            }
            logger.debug(tag, "applyInitialSelectedItem() -> anatomyPreview: " + previewItem)
            if (previewItem != null) {
                val info = SelectedItemInfo(
                    emptyList<Any?>(),
                    previewItem,
                    mode,
                    AnatomyViewerViewModel.resolveLayer(viewModel, previewItem.group, previewItem.itemId),
                    camera,
                    32
                )
                slot = null
                step = 4
                if (viewModel.selectedItemEvents.emit(info, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                logger.debug(tag, "applyInitialSelectedItem() -> anatomyPreview is NULL")
                slot = null
                step = 5
                if (viewModel.selectedItemEvents.emit(null, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    private fun watchConstraints(result: Result<Any?>): Any? = resumeOnce(result) {
        val scope = slot as ChannelProducer
        val watcher = capture as ConstraintWatcher
        val listener = TrackerListener(watcher, scope)
        val tracker = watcher.tracker
        synchronized(tracker.lock) {
            // A duplicate listener is not added and gets no initial state. The first listener
            // reads the initial state and starts tracking before it is told the state, all under
            // the tracker lock.
            if (tracker.listeners.add(listener)) {
                // The first listener starts tracking.
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readInitialState()
                    WorkLogger.get().debug(TrackerTags.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                    tracker.startTracking()
                }
                listener.onStateChanged(tracker.currentState)
            }
        }
        val close = CloseCallback(1, capture as ConstraintWatcher, listener)
        // This suspends until the producer channel closes and then runs the close callback with
        // this listener.
        ProducerScopes.awaitClose(scope, close, this)
    }

    private fun sendOnce(result: Result<Any?>): Any? {
        var value: Any? = Unit
        val outcome: Result<Unit> = when (step) {
            0 -> {
                result.getOrThrow()
                val sender = capture as Sender
                try {
                    slot = null
                    step = 1
                    // A failure, whether thrown here or delivered on resume, is returned inside a
                    // ChannelOutcome rather than thrown. On success the outcome wraps Unit.
                    if (sender.send(this, value) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            1 -> try {
                result.getOrThrow()
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        if (outcome.isFailure) {
            value = ChannelFailure(outcome.exceptionOrNull())
        }
        return ChannelOutcome(value)
    }

    private fun openDownloadedFile(result: Result<Any?>): Any? {
        val viewModel = slot as DownloadsViewModel
        val tag = viewModel.logTag
        val logger = viewModel.logger
        val files: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                val flow = viewModel.collectionsRepository().observeCollectionFiles("type_downloads")
                step = 1
                files = FlowOps.first(flow, this)
                if (files === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> files = result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        val fileKey = capture as String
        when (val outcome = files as Outcome) {
            is SuccessOutcome -> {
                val all = outcome.value as List<Any?>
                logger.debug(tag, "Get All Downloads Collection Files Locally | Success")
                val match = all.firstOrNull {
                    val file = it as CollectionFile
                    // A file matches on any of its three ids, and only the first match is opened.
                    file.fileId == fileKey || file.mediaId == fileKey || file.localId == fileKey
                } as CollectionFile?
                if (match != null) {
                    BaseViewModel.launch(
                        viewModel,
                        OpenFileTask(viewModel, match.collectionId, match.fileName, match.fileId, match.mediaId, match.localId, null)
                    )
                }
            }
            is FailureOutcome -> {
                // A failed lookup is only logged.
                LogUtils.logFailure("Get All Downloads Collection Files Locally | Failed | Cause: ", outcome.error as DataError, logger, tag)
                step = 2
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private fun collectSettingsState(result: Result<Any?>): Any? {
        val fragment = capture as SettingsFragment
        val scope = slot
        return when (step) {
            0 -> {
                result.getOrThrow()
                val uiState = (fragment.viewModelLazy.value as SettingsViewModel).uiState
                // As in the home state collector, collection never ends normally.
                val collector = StateCollector(fragment, scope, 2)
                slot = null
                step = 1
                uiState.flow.collect(collector, this)
                COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
    }

    private fun createFolder(result: Result<Any?>): Any? {
        val name = capture as String
        val viewModel = slot as CreateFolderViewModel2
        var folders: Any? = null
        var creation: Any? = null
        when (step) {
            0 -> {
                result.getOrThrow()
                val flow = viewModel.foldersRepository.observeFolders(viewModel.argsType)
                step = 1
                folders = FlowOps.first(flow, this)
                if (folders === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> folders = result.getOrThrow()
            2, 5, 6 -> {
                result.getOrThrow()
                return Unit
            }
            3 -> result.getOrThrow()
            4 -> creation = result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // The duplicate check runs only when the folder list has just arrived. A resume at step 3
        // skips straight to creation.
        if (step == 1) {
            when (val outcome = folders as Outcome) {
                is SuccessOutcome -> {
                    viewModel.logger.debug(viewModel.logTag, "Get Collection Folders Locally | Args type: " + viewModel.argsType + " | Success")
                    for (folder in outcome.value as Iterable<CollectionFolder>) {
                        // An existing name or the reserved "General" folder is rejected.
                        if (name != folder.name && name != "General") {
                            continue
                        }
                        val event = FolderErrorEvent(viewModel.resources.getString(R.string.folder_with_that_name_already_exists))
                        step = 2
                        if (viewModel.events.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                }
                is FailureOutcome -> {
                    viewModel.logger.debug(
                        viewModel.logTag,
                        "Get Collection Folders Locally | Args type: " + viewModel.argsType + " | Failed | Cause: " + outcome.error
                    )
                    // If the folder lookup fails, the name is not checked and creation still runs.
                    step = 3
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // On resume at step 4, creation already holds the result, so the folder is not created
        // twice.
        if (step != 4) {
            step = 4
            creation = viewModel.folderCreator.createFolder(name, viewModel.argsType, this)
            if (creation === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        when (val outcome = creation as Outcome) {
            is SuccessOutcome -> {
                val event = FolderCreatedEvent(outcome.value as String)
                step = 5
                if (viewModel.events.emit(event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            is FailureOutcome -> {
                step = 6
                if (viewModel.onCreateFailed(name, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private fun updateData(result: Result<Any?>): Any? {
        val request = capture as UpdateRequest
        val store = slot as PreferenceStore
        when (step) {
            0 -> {
                result.getOrThrow()
                val state = store.stateHolder.current()
                if (state is LoadedState) {
                    step = 1
                    // The locked update's value is returned directly; if it suspends, step 1
                    // returns the resumed value.
                    return store.updateLock().withLock(UpdateTask(store, request.context, request.transform, null), this)
                }
                if (state !is ReadErrorState && state !is StaleState) {
                    if (state is ClosedState) {
                        // A closed store rethrows the error it closed with.
                        throw state.finalError
                    }
                    if (state is UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                // A read error or stale state that is not the one the request recorded is
                // rethrown. Only when it is the same instance is the store reinitialized and the
                // update retried under the lock.
                if (state !== request.lastState) {
                    throw (state as ReadErrorState).error
                }
                step = 2
                if (PreferenceStore.initialize(store, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1, 3 -> return result.getOrThrow()
            2 -> result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        step = 3
        return store.updateLock().withLock(UpdateTask(store, request.context, request.transform, null), this)
    }

    private fun loadAnimation(result: Result<Any?>): Any? {
        val welveRio = capture as WelveRioAnimation
        val outcome: Result<Unit> = when (step) {
            0 -> {
                result.getOrThrow()
                try {
                    val attrs = welveRio.attributes
                    val context: Context = welveRio.v
                    // A blank source loads nothing and ends without error.
                    if (attrs.source.isBlank()) {
                        Result.success(Unit)
                    } else {
                        val source = welveRio.attributes.source
                        // Any source not starting with "http" (case-sensitive) is read as an
                        // asset. Both branches keep the view in the slot across the load, and
                        // steps 1 and 2 resume the same way.
                        val content = if (!source.startsWith("http", false) && !source.startsWith("https", false)) {
                            slot = welveRio
                            step = 2
                            SuspendSupport.loadAnimationContent(context, AssetSource(welveRio.attributes.source), this)
                        } else {
                            slot = welveRio
                            step = 1
                            SuspendSupport.loadAnimationContent(context, UrlSource(welveRio.attributes.source), this)
                        }
                        if (content === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (attachDrawable(welveRio, content) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    }
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            1, 2 -> {
                val target = slot as WelveRioAnimation
                try {
                    val content = result.getOrThrow()
                    if (attachDrawable(target, content) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(Unit)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            3 -> try {
                result.getOrThrow()
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            4 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        // Only a failure from loading or attaching reaches the main-thread error task.
        val error = outcome.exceptionOrNull() ?: return Unit
        slot = outcome
        step = 4
        if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, MainThreadTask(welveRio, error, null, 4), this) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    private fun attachDrawable(target: WelveRioAnimation, content: Any?): Any? {
        val animationContent = content as AnimationContent
        val width = target.T
        val height = target.U
        val listeners = target.d0
        val attrs = target.attributes
        // Play mode 1 plays forward, and any other value plays in reverse.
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
        // The drawable is stored on the view before the view becomes its callback. Then step 3 is
        // set so the start on the main dispatcher resumes into the result check.
        target.V = drawable
        drawable.setCallback(target)
        slot = null
        step = 3
        return CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, AnimationStartTask(target, null, 1), this)
    }

    private fun searchFiles(result: Result<Any?>): Any? {
        val query = capture as String
        val fragment = slot as FileSearchFragment
        val files: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                val flow = fragment.requireViewModel().files
                step = 1
                files = FlowOps.first(flow, this)
                if (files === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> files = result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        val list = files as List<Any?>
        // The empty view is hidden first (8 is View.GONE). It is shown again (0 is View.VISIBLE)
        // only when a non-empty query matches nothing.
        fragment.binding?.let { ((it.emptyView as EmptyStateBinding).root as LinearLayoutCompat).visibility = 8 }
        if (query.length > 0) {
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
            // An empty query clears the list but does not show the empty view.
            fragment.fileAdapter.submitList(emptyList<Any?>())
        }
        return Unit
    }

    private fun searchFolderFiles(result: Result<Any?>): Any? {
        val query = capture as String
        val fragment = slot as FolderSearchFragment
        val files: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                val flow = fragment.requireViewModel().files
                step = 1
                files = FlowOps.first(flow, this)
                if (files === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> files = result.getOrThrow()
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        val list = files as List<Any?>
        if (query.length > 0) {
            val matches = FolderSearchFragment.filterFiles(fragment, query, list)
            val adapter = fragment.fileAdapter
            if (matches.isEmpty()) {
                adapter.submitList(emptyList<Any?>())
            } else {
                adapter.submitList(matches)
            }
        } else {
            fragment.fileAdapter.submitList(emptyList<Any?>())
        }
        return Unit
    }

    private fun selectFile(result: Result<Any?>): Any? {
        val viewModel = slot as CollectionViewModel
        val groups: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                step = 1
                groups = FlowOps.first(viewModel.groupsFlow, this)
                if (groups === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> groups = result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        val files = ArrayList<Any?>()
        // Groups are flattened in order, so the first file with the id wins. When nothing matches,
        // no event is emitted.
        for (group in groups as Iterable<FileGroup>) {
            files.addAll(group.files)
        }
        val fileId = capture as String
        val match = files.firstOrNull { (it as FileItem).id == fileId } as FileItem?
        if (match != null) {
            step = 2
            if (viewModel.openFileEvents.emit(match, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun toggleTag(result: Result<Any?>): Any? {
        val uiState = slot as TagsViewModel
        val flow = uiState.tags
        when (step) {
            0 -> {}
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        result.getOrThrow()
        val currentList = flow.value as List<TagState>
        val tag = capture as String
        val updated = currentList.map { tagState ->
            var selected = tagState.isSelected
            // Every tag with this name flips, and the others are copied unchanged.
            if (tag == tagState.name) {
                selected = !selected
            }
            TagState(selected, tagState.name, tagState.items)
        }
        step = 1
        flow.updateState(null, updated)
        return Unit
    }

    private fun selectDay(result: Result<Any?>): Any? {
        when (step) {
            0 -> {}
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        result.getOrThrow()
        val uiState = slot as TagsViewModel
        val flow = uiState.selectedDay
        val day = capture
        step = 1
        flow.setValue(day)
        return Unit
    }

    private fun collectDetailsState(result: Result<Any?>): Any? {
        val fragment = capture as DetailsFragment
        val scope = slot
        return when (step) {
            0 -> {
                result.getOrThrow()
                val currentStateFlow = fragment.requireViewModel().uiState
                // Collection never ends normally, so step 1 only throws.
                val collector = StateCollector(4, scope, fragment)
                slot = null
                step = 1
                currentStateFlow.flow.collect(collector, this)
                COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
    }

    private fun toggleRow(result: Result<Any?>): Any? {
        when (step) {
            0 -> {}
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException(RESUME_ERROR)
        }
        result.getOrThrow()
        val rows = (slot as ExpandableListViewModel).rows
        val clicked = capture as ToggleRow
        val updated = (rows.value as Iterable<ListRow>).map { row ->
            if (row is ToggleRow) {
                // Every toggle row is rewritten, not just the clicked one. Rows whose parentKey
                // and section match the clicked key and section flip, and all other toggle rows
                // collapse. Rows of other types are kept as they are.
                ToggleRow.withExpanded(row, row.parentKey == clicked.key && row.section == clicked.section && !row.isExpanded)
            } else {
                row
            }
        }
        step = 1
        rows.updateState(null, updated)
        return Unit
    }
}
