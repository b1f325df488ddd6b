package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several view models; [mode] selects which state update runs.
 */
class StateUpdateCoroutine private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The view model becomes owner, first becomes target and second becomes argument, which is the
     * order the owner-based modes read them in.
     */
    constructor(viewModel: BaseViewModel, first: Any?, second: Any?, flag: Boolean, mode: Int) :
        this(mode, viewModel, first, second, flag)

    /**
     * The view model goes into target and the key into argument, with no owner, matching the modes
     * that read the model from target.
     */
    constructor(viewModel: BaseViewModel, key: String, flag: Boolean, mode: Int) :
        this(mode, null, viewModel, key, flag)

    /**
     * This fixes mode 1, the items expand toggle.
     */
    constructor(viewModel: ItemsViewModel, flag: Boolean, key: String) :
        this(1, null, viewModel, key, flag)

    /**
     * This fixes mode 6. The model is carried in argument, and flag is unused.
     */
    constructor(viewModel: DetailViewModel) :
        this(6, null, null, viewModel, false)

    /**
     * Any mode other than 0 to 11 falls through to the search update, so an unexpected mode still
     * casts owner to SearchViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val viewModel = owner as MainViewModel
                val triggers = viewModel.promptTriggers
                @Suppress("UNCHECKED_CAST")
                val events = target as List<TrackedEvent>
                val info = argument as TrackingInfo
                val screenPrompts = triggers.screenPrompts
                val preferences = triggers.preferences
                val actionPrompts = triggers.actionPrompts
                val eventPrompts = triggers.eventPrompts
                val completed = info.completed
                val itemId = info.itemId
                // The three toggles are read once before the loop, so every event in one call sees
                // the same enabled state.
                val promptsEnabled = triggers.purchaseState.isPromptEligible()
                val ratingEnabled = triggers.ratingToggle.isEnabled()
                val strengthEnabled = triggers.strengthToggle.isEnabled()
                // Events are dispatched by enum ordinal, so reordering TrackedEvent constants
                // changes which counter each event feeds. Ordinals 18, 26 and anything above 39
                // are ignored.
                for (event in events) {
                    // Each event feeds the counters of the prompt family it belongs to.
                    when (event.ordinal) {
                        0 -> if (promptsEnabled) {
                            actionPrompts.record(PromptType.OneTimeOffer)
                        }
                        1 -> if (promptsEnabled) {
                            val prefs = triggers.visitCounter.preferences
                            prefs.setVisitCount(prefs.getVisitCount() + 1)
                        }
                        2 -> if (promptsEnabled) {
                            screenPrompts.record(PromptType.OneTimeOffer)
                        }
                        3 -> if (promptsEnabled) {
                            val prefs = triggers.actionCounter.preferences
                            prefs.setActionCount(prefs.getActionCount() + 1)
                        }
                        4, 5, 6, 7, 8, 9, 10, 14, 15, 16 -> if (promptsEnabled) {
                            eventPrompts.record(event, itemId)
                        }
                        11 -> if (promptsEnabled) {
                            val prefs = triggers.itemUsageTracker.preferences
                            val accountId = prefs.getAccountId()
                            // Item usage is recorded only when a non-empty account id exists.
                            // Otherwise the event changes nothing.
                            if (accountId != null && accountId.length != 0) {
                                val usage = prefs.getItemUsage(completed)
                                // An empty itemId or one already listed is not added again. The
                                // count below still increases on completion either way.
                                if (itemId.length > 0 && !usage.itemIds.contains(itemId)) {
                                    usage.itemIds = usage.itemIds + itemId
                                }
                                if (completed) {
                                    usage.count++
                                }
                                prefs.saveItemUsage(usage)
                            }
                        }
                        12 -> if (promptsEnabled) {
                            val prefs = triggers.streakTracker.preferences
                            val stats = prefs.getStreakStats(completed)
                            if (completed) {
                                stats.completedCount++
                            } else {
                                // A gap of exactly one day continues the streak, a longer gap restarts it.
                                val days = DateUtils.daysSince(stats.lastDate)
                                // A zero-day gap leaves the streak as is, but lastDate is still
                                // set to today. For example, a last date three days ago resets the
                                // streak to 1, while yesterday raises 4 to 5.
                                if (days > 0) {
                                    stats.streak = if (days == 1) stats.streak + 1 else 1
                                }
                                stats.lastDate = DateUtils.today()
                            }
                            prefs.saveStreakStats(stats)
                        }
                        17 -> if (strengthEnabled) {
                            screenPrompts.record(PromptType.StrengthPromotion)
                        }
                        19, 20, 21 -> if (strengthEnabled) {
                            eventPrompts.record(event, itemId)
                        }
                        22 -> if (strengthEnabled) {
                            actionPrompts.record(PromptType.StrengthPromotion)
                        }
                        23 -> if (strengthEnabled) {
                            preferences.setStrengthCount(preferences.getStrengthCount() + 1)
                        }
                        24 -> if (ratingEnabled) {
                            actionPrompts.record(PromptType.RateUs)
                        }
                        25 -> if (ratingEnabled) {
                            val prefs = triggers.ratingCounter.preferences
                            prefs.setRatingEventCount(prefs.getRatingEventCount() + 1)
                        }
                        27 -> if (ratingEnabled) {
                            val prefs = triggers.ratedItemsTracker.preferences
                            val ratedIds = prefs.getRatedItemIds()
                            // An empty list is replaced by a one-element list. Otherwise the id is
                            // appended only when absent, so the stored ids stay free of
                            // duplicates.
                            if (ratedIds.isEmpty()) {
                                prefs.setRatedItemIds(listOf(itemId))
                            } else if (!ratedIds.contains(itemId)) {
                                prefs.setRatedItemIds(ratedIds + itemId)
                            }
                        }
                        28 -> if (ratingEnabled) {
                            val counter = triggers.gatedCounter
                            val prefs = counter.preferences
                            // The counter moves only while the gate is open. Events arriving while
                            // it is closed are lost rather than queued.
                            if (counter.gate.isOpen()) {
                                prefs.setGatedEventCount(prefs.getGatedEventCount() + 1)
                            }
                        }
                        29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39 -> if (ratingEnabled) {
                            eventPrompts.record(event, itemId)
                        }
                        else -> {}
                    }
                }
                // The prompt check runs only after every event has been recorded, so readiness
                // reflects the whole batch.
                if (flag && viewModel.isPromptReady()) {
                    viewModel.showPrompt()
                }
            }
            1 -> {
                val key = argument as String
                val model = target as ItemsViewModel
                // Collapsing keeps the previous active id. Only an expand makes key the active
                // item.
                model.activeItemId = if (flag) key else model.activeItemId
                val itemsFlow = model.items
                val items = itemsFlow.first()
                // At most one item ends up expanded. For example, with items a, b, c and key b, b
                // gets flag and a and c are collapsed.
                val updated = items.map { item ->
                    if (key == item.id) item.copy(isExpanded = flag) else item.copy(isExpanded = false)
                }
                itemsFlow.emit(updated)
            }
            2 -> {
                val entryId = argument as String
                val parentId = target as String
                val model = owner as ItemsViewModel
                val itemsFlow = model.items
                val loadState = model.loadState
                model.activeItemId = parentId
                // Loading brackets the read and emit, and Loaded follows only after the new list
                // is emitted.
                loadState.emit(Loading)
                val items = itemsFlow.first()
                val parent = items.firstOrNull { it.id == parentId }
                val entry = parent?.entries?.firstOrNull { it.id == entryId }
                // Remember the removed entry and its position so it can be restored.
                model.removedEntry = entry
                model.removedEntryParentId = parentId
                // This is -1 when the parent exists but lacks the entry, and 0 when the parent is
                // missing.
                model.removedEntryIndex = if (parent != null) parent.entries.indexOf(entry) else 0
                val updated = items.map { item ->
                    if (item.id == parentId) {
                        // Only the parent's expansion changes here. Other items keep their state,
                        // unlike the expand-only modes, which collapse everything else.
                        item.copy(isExpanded = flag, entries = item.entries.filter { it.id != entryId })
                    } else {
                        item
                    }
                }
                itemsFlow.emit(updated)
                loadState.emit(Loaded)
            }
            3 -> {
                val itemsFlow = (target as ItemsEditorViewModel).items
                val items = itemsFlow.first()
                val key = argument as String
                val updated = items.map { item ->
                    if (key == item.id) item.copy(isExpanded = flag) else item.copy(isExpanded = false)
                }
                itemsFlow.emit(updated)
            }
            4 -> {
                val entryId = argument as String
                val parentId = target as String
                val model = owner as ItemsEditorViewModel
                val itemsFlow = model.items
                val loadState = model.loadState
                model.activeItemId = parentId
                loadState.emit(Loading)
                val items = itemsFlow.first()
                val parent = items.firstOrNull { it.id == parentId }
                val entry = parent?.entries?.firstOrNull { it.id == entryId }
                // Remember the removed entry and its position so it can be restored.
                model.removedEntry = entry
                model.removedEntryParentId = parentId
                // This is -1 when the parent exists but lacks the entry, and 0 when the parent is
                // missing.
                model.removedEntryIndex = if (parent != null) parent.entries.indexOf(entry) else 0
                val updated = items.map { item ->
                    if (item.id == parentId) {
                        item.copy(isExpanded = flag, entries = item.entries.filter { it.id != entryId })
                    } else {
                        item
                    }
                }
                itemsFlow.emit(updated)
                loadState.emit(Loaded)
            }
            5 -> {
                val entriesFlow = (owner as DetailViewModel).entries
                val current = entriesFlow.value
                val groupId = target as String
                val itemId = argument as String
                // Only entries matching both groupId and itemId change. A false flag clears
                // isSaved the same way a true flag sets it.
                val updated = current.map { entry ->
                    if (entry.groupId == groupId && entry.itemId == itemId) entry.copy(isSaved = flag) else entry
                }
                entriesFlow.emit(updated)
            }
            6 -> {
                val model = argument as DetailViewModel
                // Preview mode never calls the repository.
                if (model.isPreview) {
                    return
                }
                // With no details loaded, there is nothing to complete.
                val details = model.details.value ?: return
                val primaryIds = details.primaryItems.map { it.id }
                val secondaryIds = details.secondaryItems.map { it.id }
                // Secondary ids come before primary ids in the list passed to complete.
                when (val result = model.repository.complete(details.id, secondaryIds + primaryIds)) {
                    is OutcomeSuccess -> {
                        val completed = result.value as Boolean
                        model.isCompleted.emit(completed)
                        if (completed) {
                            val syncManager = model.syncManager()
                            val detailId = details.id
                            // The sync runs in the sync manager's own scope, so cancelling this
                            // coroutine does not cancel it. It starts only when completion
                            // returned true.
                            syncManager.scope.launch(block = SyncCoroutine(syncManager, detailId, 0))
                        }
                    }
                    is OutcomeFailure -> {
                        // A failure emits nothing, so isCompleted keeps its previous value.
                        result.error as ErrorInfo
                    }
                }
            }
            7 -> {
                val entriesFlow = (owner as LibraryViewModel).entries
                val current = entriesFlow.value
                val groupId = target as String
                val itemId = argument as String
                val updated = current.map { entry ->
                    if (entry.groupId == groupId && entry.itemId == itemId) entry.copy(isSaved = flag) else entry
                }
                entriesFlow.emit(updated)
            }
            8 -> {
                val sectionsFlow = (owner as SectionsViewModel).sections
                val current = sectionsFlow.value
                val groupId = target as String
                val itemId = argument as String
                // Card, list and grid items also match on altItemId, while row and column items
                // match on itemId only. Empty sections pass through unchanged.
                val updated = current.map { section ->
                    when (section) {
                        is CardSection -> CardSection(
                            section.title,
                            section.items.map { item ->
                                if (groupId == item.groupId && (itemId == item.itemId || itemId == item.altItemId)) {
                                    item.copy(isSaved = flag)
                                } else {
                                    item
                                }
                            },
                        )
                        is ListSection -> ListSection(
                            section.title,
                            section.items.map { item ->
                                if (groupId == item.groupId && (itemId == item.itemId || itemId == item.altItemId)) {
                                    item.copy(isSaved = flag)
                                } else {
                                    item
                                }
                            },
                        )
                        is GridSection -> GridSection(
                            section.title,
                            section.items.map { item ->
                                if (groupId == item.groupId && (itemId == item.itemId || itemId == item.altItemId)) {
                                    item.copy(isSaved = flag)
                                } else {
                                    item
                                }
                            },
                        )
                        is RowSection -> RowSection(
                            section.title,
                            section.items.map { item ->
                                if (groupId == item.groupId && itemId == item.itemId) item.copy(isSaved = flag) else item
                            },
                        )
                        is ColumnSection -> ColumnSection(
                            section.title,
                            section.items.map { item ->
                                if (groupId == item.groupId && itemId == item.itemId) item.copy(isSaved = flag) else item
                            },
                        )
                        is EmptySection -> section
                    }
                }
                sectionsFlow.emit(updated)
            }
            9 -> {
                val foldersFlow = (target as FolderListViewModel).folders
                val folders = foldersFlow.first()
                val key = argument as String
                // Selection is exclusive: the matching folder gets flag and every other folder is
                // deselected.
                val updated = folders.map { folder ->
                    if (folder.id == key) folder.copy(isSelected = flag) else folder.copy(isSelected = false)
                }
                foldersFlow.emit(updated)
            }
            10 -> {
                val itemsFlow = (target as FolderViewModel).items
                val items = itemsFlow.first()
                val key = argument as String
                val updated = items.map { item ->
                    if (key == item.id) item.copy(isExpanded = flag) else item.copy(isExpanded = false)
                }
                itemsFlow.emit(updated)
            }
            11 -> {
                val entryId = argument as String
                val parentId = target as String
                val model = owner as FolderViewModel
                val itemsFlow = model.items
                val loadState = model.loadState
                model.activeItemId = parentId
                loadState.emit(Loading)
                val items = itemsFlow.first()
                val parent = items.firstOrNull { it.id == parentId }
                val entry = parent?.entries?.firstOrNull { it.id == entryId }
                // Remember the removed entry and its position so it can be restored.
                model.removedEntry = entry
                model.removedEntryParentId = parentId
                // This is -1 when the parent exists but lacks the entry, and 0 when the parent is
                // missing.
                model.removedEntryIndex = if (parent != null) parent.entries.indexOf(entry) else 0
                val updated = items.map { item ->
                    if (item.id == parentId) {
                        item.copy(isExpanded = flag, entries = item.entries.filter { it.id != entryId })
                    } else {
                        item
                    }
                }
                itemsFlow.emit(updated)
                loadState.emit(Loaded)
            }
            else -> {
                val resultsFlow = (owner as SearchViewModel).results
                val results = resultsFlow.first()
                // A null result list stays null. Results that are not ItemResult are passed
                // through unchanged.
                val updated = if (results != null) {
                    val groupId = target as String
                    val itemId = argument as String
                    results.map { result ->
                        if (result is ItemResult && result.groupId == groupId && result.itemId == itemId) {
                            result.copy(isSaved = flag)
                        } else {
                            result
                        }
                    }
                } else {
                    null
                }
                resultsFlow.emit(updated)
            }
        }
    }
}
