package unnamed

import android.content.Context

@TypeTarget
abstract class CollectionBottomSheetBase : HiltFragmentBase6() {

    /**
     * Cleared in onDestroyView so the binding does not outlive the fragment's view.
     */
    protected var _binding: TriFunction<*, *, *, *>? = null
    /**
     * Must be assigned before trackEvent, or access throws UninitializedPropertyAccessException.
     */
    protected lateinit var appContext: Context

    val fragmentTag = "BaseCollectionBottomSheetDialogFragment"

    fun trackEvent(event: String, requestId: String) {
        val mAdRequestUtil = AppClassLoaderAnchor.getInstance(appContext)

        mAdRequestUtil.trackRequest(
            AppEventsHelper.buildRemoveSavedRequest(
                event, requestId, "type_saved", ""
            )
        )
    }

    var factory: LogManager? = null
    var behavior: ClickListenerHolder? = null

    override fun onDestroyView() {
        behavior?.setState(3)
        _binding = null
        super.onDestroyView()
    }
}
