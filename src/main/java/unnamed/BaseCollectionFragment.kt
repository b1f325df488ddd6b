package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar as ClickListenerHolder

abstract class BaseCollectionFragment : HiltFragment() {

    lateinit var logManager: LogManager

    lateinit var appContext: Context

    protected var snackbar: ClickListenerHolder? = null

    protected var collectionListener: TriFunction<*, *, *, *>? = null

    override val fragmentTag: String = "BaseCollectionFragment"

    /**
     * Collections are off unless a subclass overrides this.
     */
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
        // Analytics fires before validation, so it is sent even when the sheet is never shown.
        // Types other than theory or exercise send nothing.
        when (type) {
            "theory" -> MixpanelEvents.trackVideoSave(theoryId, state)
            "exercise" -> MixpanelEvents.trackExerciseSave(exerciseId, state)
        }

        // Any empty id or type aborts before the sheet is built, and the listener is not stored.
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

        // Bound to the view lifecycle, so the result listener is removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "key_message",
            viewLifecycleOwner,
            EligibilityCallbackWrapper(this, itemId, assetId, 4)
        )
        collectionListener = listener
    }


    fun sendRemoveSavedRequest(itemId: String, assetId: String) {
        val workManager = AppClassLoaderAnchor.getInstance(appContext)
        val request = AppEventsHelper.createRemoveRequest(itemId, assetId, "type_saved", "")
        workManager.enqueue(request)
    }


    fun removeFromCollection(itemId: String, videoId: String, listener: TriFunction<*, *, *, *>) {
        collectionListener = listener
        // Callers see the removal (false) at once. Restoring it is left to the undo action on the
        // snackbar.
        collectionListener?.apply(itemId, videoId, false)
        val message = getString(R.string.collection_saved_removed)
        activity?.let { snackbar = ClickListenerHolder.make(it.findViewById(android.R.id.content), message, ClickListenerHolder.LENGTH_LONG) }
        snackbar?.setAction(R.string.undo, UndoClickListener(this, itemId, videoId, 0))
        snackbar?.addCallback(DismissCallback(this, itemId, videoId, 1))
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
