/*
 * Base fragment that saves an item to a folder through a bottom sheet and removes saved items
 * behind an undo snackbar. Saving tracks an analytics event by type, checks the ids, opens
 * SaveToFolderSheet and waits for its message result. Removing updates the caller at once and
 * enqueues background removal work only when the snackbar closes without undo. Both paths share
 * collectionListener, so each call replaces it, and it is cleared along with the view.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar

abstract class BaseCollectionFragment : HiltFragment() {

    lateinit var logManager: LogManager

    lateinit var appContext: Context

    protected var snackbar: Snackbar? = null

    protected var collectionListener: TriFunction<*, *, *, *>? = null

    override val fragmentTag: String = "BaseCollectionFragment"

    override val isCollectionEnabled: Boolean = false

    fun showSaveBottomSheet(
        itemId: String,
        assetId: String,
        type: String,
        state: String,
        theoryId: String? = null,
        exerciseId: String? = null,
        sectionName: String? = null,
        listener: TriFunction<*, *, *, *>?
    ) {
        when (type) {
            "theory" -> MixpanelEvents.trackVideoSave(theoryId, state)
            "exercise" -> MixpanelEvents.trackExerciseSave(exerciseId, state)
        }

        // Analytics above is already sent even when this check rejects the call; no sheet is
        // opened then.
        if (itemId.isEmpty() || assetId.isEmpty() || type.isEmpty()) {
            logManager.logMessage(logTag, "Value is empty: itemId - $itemId | assetId - $assetId | chapter - $type" +
                    " | collectionType = type_saved", null)
            return
        }
        val sheet = SaveToFolderSheet()
        sheet.arguments = bundleOf(
            "bundle_video_id" to assetId,
            "bundle_item_id" to itemId
        ).also {
            it.putString("bundle_chapter", type)
            it.putString("bundle_collection_type", "type_saved")
            it.putString("bundle_section", sectionName)
        }

        sheet.show(childFragmentManager, "save_bottom_sheet")

        // The lambda reads collectionListener only when a result arrives, so the assignment after
        // this registration is the listener it calls; binding to viewLifecycleOwner drops the
        // registration with the view.
        childFragmentManager.setFragmentResultListener("key_message", viewLifecycleOwner) { _, result ->
            // The item was saved: the caller marks it, and the sheet's message is shown.
            collectionListener?.apply(itemId, assetId, true)
            val message = result.getString("bundle_result")
            val root = view
            // The fragment's view is nullable when the result is delivered, so the snackbar needs
            // both a message and a root.
            if (message != null && root != null) {
                Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
        collectionListener = listener
    }


    fun sendRemoveSavedRequest(itemId: String, assetId: String) {
        val workManager = WorkManager.getInstance(appContext)
        val request = AppEventsHelper.buildRemoveSavedRequest(itemId, assetId, "type_saved", "")
        workManager.enqueue(request)
    }


    fun removeFromCollection(itemId: String, videoId: String, listener: TriFunction<*, *, *, *>) {
        collectionListener = listener
        // The caller marks the item removed before any request is made; the server removal waits
        // until the snackbar closes.
        collectionListener?.apply(itemId, videoId, false)
        val message = getString(R.string.collection_saved_removed)
        activity?.let { snackbar = Snackbar.make(it.requireViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG) }
        snackbar?.setAction(R.string.undo) { collectionListener?.apply(itemId, videoId, true) }
        snackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // An undo keeps the item; any other end of the snackbar sends the removal.
                if (event != DISMISS_EVENT_ACTION) {
                    // For example, a timeout after LENGTH_LONG, a swipe away, or the dismiss()
                    // from onDestroyView all reach this call.
                    sendRemoveSavedRequest(itemId, videoId)
                }
            }
        })
        snackbar?.show()
    }

    override fun onDestroyView() {
        // A pending snackbar and the listener are released here so neither outlives the view.
        // dismiss() reports the manual dismiss event (3) to the callbacks.
        snackbar?.dismiss()
        collectionListener = null
        super.onDestroyView()
    }
}
