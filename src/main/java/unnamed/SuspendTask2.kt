/*
 * Runs one of several suspendable bodies chosen by kind: a language update, a block wrapped in
 * loading events, removal of a downloaded file, the return of a removed download into its group,
 * or building the pages of a one-time offer. The three untyped slots target, argument and captured
 * mean different things for each kind. Only run casts them, so a slot layout that does not match
 * the kind fails only when the task runs. invoke ignores run's result, and an unknown kind throws
 * AssertionError.
 */
package unnamed

import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspendable task whose body is chosen by [kind]; [invoke] runs it with the lambda argument
 * (a coroutine scope, a flow collector, a producer scope or a database connection).
 */
class SuspendTask2(
    private val target: Any?,
    private val argument: Any?,
    private val captured: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The forms the Java callers use; the completion is the launching coroutine's own. */
    constructor(target: Any?, argument: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) :
        this(target, argument, captured, kind)

    /**
     * These forms drop the completion and fill the leading slots with null. Only kinds that never
     * read those slots fit them: kind 1 reads just argument and captured, and kind 8 reads just
     * captured.
     */
    constructor(argument: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) :
        this(null, argument, captured, kind)

    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : this(null, null, captured, kind)

    /**
     * Fixes kind 7 (trackDownload): target holds the view model, argument the file id and captured
     * the folder id.
     */
    constructor(itemId: String, folderId: String, viewModel: DownloadsOfflineViewModel, completion: Continuation<*>?) :
        this(viewModel, itemId, folderId, 7)

    /**
     * The value from run is dropped here. Callers that need kind 0's result must call run
     * directly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Selects the body by kind; the library kinds are in SuspendTask2LibraryRoles, the kinds whose
     * callers are out of the build in SuspendTask2OtherRoles. Each body casts target, argument and
     * captured to the types it expects, so the fields must match the kind.
     */
    suspend fun run(scope: Any?): Any? = when (kind) {
        // Kind 0 hands all three slots to a LanguageUpdateTask of its own kind 0 with no
        // completion, and returns that task's result unchanged.
        0 -> LanguageUpdateTask(target as MainViewModel, argument as String, captured as String, null, 0).run()
        1 -> runWithLoading(scope)
        7 -> trackDownload()
        8 -> restoreDownload()
        17 -> showOneTimeOffer()
        else -> throw AssertionError(kind)
    }

    /**
     * Posts EmptyOptions.INSTANCE before the block and HideLoadingEvent after it, so the two
     * events always come as a pair around captured. scope must be a CoroutineScope, because it is
     * passed on to the block, and the block's result is discarded.
     */
    private suspend fun runWithLoading(scope: Any?): Any? {
        val viewModel = argument as BaseRequestViewModel
        viewModel.postEvent(EmptyOptions.INSTANCE)
        try {
            (captured as suspend (CoroutineScope) -> Any?).invoke(scope as CoroutineScope)
        } finally {
            // Runs after the block, whether it returns normally, throws or is cancelled.
            viewModel.postEvent(HideLoadingEvent)
        }
        return Unit
    }

    /**
     * Both casts happen before the emptiness check, so argument and captured must be Strings even
     * when they are empty. target is cast only when both ids are non-empty.
     */
    private suspend fun trackDownload(): Any? {
        val folderId = captured as String
        val itemId = argument as String
        // With an empty file or folder id nothing is removed.
        if (itemId.length > 0 && folderId.length > 0) {
            (target as DownloadsOfflineViewModel).folderRepository.deleteFileLocally(itemId, folderId, "type_downloads")
        }
        return Unit
    }

    /**
     * A product with no offer price phase only dismisses the view model. No pages are built and
     * uiState is left unchanged.
     */
    private suspend fun showOneTimeOffer(): Any? {
        val offer = captured as OneTimeOfferData
        val viewModel = argument as OneTimeOfferViewModel
        val details = target as SubscriptionProductDetails
        if (details.offerPricePhase == null) {
            viewModel.dismiss()
        } else {
            // The first screen always becomes a page. Screens two to six add a page only when
            // present, and pages keep the fixed order intro, overview, 3D model, exercises, common
            // mistakes, progress. For example, with only the second and fifth screens present
            // there are three pages: intro, overview, common mistakes.
            val tabs = offer.screens
            val intro = tabs.first
            val introSize = ImageSize(
                air.com.musclemotion.posture.R.dimen._128sdp,
                air.com.musclemotion.posture.R.dimen._169sdp
            )
            val pages = arrayListOf<OfferPage>(
                ImageOfferPage(
                    null,
                    air.com.musclemotion.posture.R.drawable.ic_one_time_offer_tab_1,
                    true,
                    intro,
                    introSize
                )
            )
            val overview = tabs.second
            if (overview != null) {
                // The overview image is taller on large screens (600dp and wider).
                val height = if (viewModel.resourceProvider.context.resources.configuration.smallestScreenWidthDp >= 600) {
                    air.com.musclemotion.posture.R.dimen._253sdp
                } else {
                    air.com.musclemotion.posture.R.dimen._190sdp
                }
                val size = ImageSize(air.com.musclemotion.posture.R.dimen._263sdp, height)
                pages.add(ImageOfferPage(null, 2131231313, false, overview, size))
            }
            val model3d = tabs.third
            if (model3d != null) {
                pages.add(AnimationOfferPage(air.com.musclemotion.posture.R.raw.one_time_offer_3d_model, model3d))
            }
            val exercises = tabs.fourth
            if (exercises != null) {
                val size = ImageSize(
                    air.com.musclemotion.posture.R.dimen._251sdp,
                    air.com.musclemotion.posture.R.dimen._123sdp
                )
                pages.add(ImageOfferPage(2131231315, 2131231314, false, exercises, size))
            }
            val commonMistakes = tabs.fifth
            if (commonMistakes != null) {
                pages.add(
                    AnimationOfferPage(
                        air.com.musclemotion.posture.R.raw.one_time_offer_common_mistakes,
                        commonMistakes
                    )
                )
            }
            val progress = tabs.sixth
            if (progress != null) {
                val size = ImageSize(
                    air.com.musclemotion.posture.R.dimen._251sdp,
                    air.com.musclemotion.posture.R.dimen._97sdp
                )
                pages.add(ImageOfferPage(2131231317, 2131231316, false, progress, size))
            }
            // pages is assigned before uiState changes, so code that reacts to the new state finds
            // the matching pages already set.
            viewModel.pages = pages
            viewModel.uiState.value = OfferUiState(offer, details)
        }
        return Unit
    }

    /**
     * Puts the last removed item back into its group and publishes the changed group list. Nothing
     * is removed from the view model here, only the saved removal record is used.
     */
    private suspend fun restoreDownload(): Any? {
        val viewModel = captured as DownloadsOfflineViewModel
        val groups = viewModel.groups
        viewModel.postEvent(EmptyOptions.INSTANCE)
        val restoredGroup = groups.first().firstOrNull { it.id == viewModel.removedGroupId }
        val items = if (restoredGroup != null) ArrayList(restoredGroup.items) else null
        val removedItem = viewModel.removedItem
        if (removedItem != null && items != null) {
            // The item goes back at its old index when that index is still inside the list, and
            // otherwise at the end. With 3 items, removedIndex 1 inserts at position 1 and shifts
            // the rest along, while removedIndex 5 appends at position 3.
            if (viewModel.removedIndex < items.size) {
                items.add(viewModel.removedIndex, removedItem)
            } else {
                items.add(removedItem)
            }
        }
        // groups is read a second time and only the matching group is replaced. If no group has
        // removedGroupId, the list is emitted unchanged. With no removed item, the group is copied
        // with its old items.
        val updated = groups.first().map { group ->
            if (group.id == viewModel.removedGroupId && restoredGroup != null) {
                restoredGroup.copy(items = items?.toList() ?: restoredGroup.items)
            } else {
                group
            }
        }
        groups.emit(updated)
        viewModel.postEvent(HideLoadingEvent)
        // The removal record is cleared only after the emit, so a second call does not insert the
        // same item again.
        viewModel.removedItem = null
        viewModel.removedGroupId = ""
        viewModel.removedIndex = 0
        return Unit
    }


}
