/*
 * Abstract Hilt-backed bottom sheet base that sends event requests built by AppEventsHelper to
 * WorkManager. When its view is destroyed, it sets any held BottomSheetBehavior to expanded and
 * drops the binding before the superclass teardown.
 */
package unnamed

import android.content.Context
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

@TypeTarget
abstract class CollectionBottomSheetBase : HiltCollectionBottomSheetBase() {

    protected var _binding: TriFunction<*, *, *, *>? = null
    /**
     * Must be assigned before trackEvent runs, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var appContext: Context

    val fragmentTag = "BaseCollectionBottomSheetDialogFragment"

    fun trackEvent(event: String, requestId: String) {
        val workManager = WorkManager.getInstance(appContext)

        workManager.enqueue(
            AppEventsHelper.buildRemoveSavedRequest(
                event, requestId, "type_saved", ""
            )
        )
    }

    var factory: LogManager? = null
    var behavior: BottomSheetBehavior<*>? = null

    override fun onDestroyView() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = null
        super.onDestroyView()
    }
}
