package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

@Injectable
class EnrichmentVideosBottomSheet : HiltFragmentBase2() {

    companion object {
        // Records the pricing entry point and opens the pricing screen for a video.
        @JvmStatic
        fun openPricingScreen(fragment: EnrichmentVideosBottomSheet, item: ItemData) {
            // The pricing trackers are only set when a topic is selected. Navigation below happens
            // either way.
            val topic = fragment.viewModel.selectedMusclesFlow.state.value

            if (topic != null) {
                PricingFragment.sharedTrackerA = EntryPoint.ITEM_LOCK
                PricingFragment.sharedTrackerB = ItemLockType.VIDEO
                val postureInAllTopics = FeatureFlags.postureInAllTopics
                PricingFragment.sharedTrackerC = EntryPoint.EXERCISES
                PricingFragment.sharedSourceA = topic.exerciseId
                PricingFragment.sharedSourceB = item.itemId
            }

            // currentPreview is assigned before navigating, even when no navigation follows.
            fragment.viewModel.currentPreview = PricingTrigger(video = item)

            // Nothing opens when the fragment has no activity or no nav controller is found.
            fragment.activity?.let { activity ->
                NavControllers.find(activity)?.let { navController ->
                    val data = PricingScreenTriggerData(
                        PricingEntryPointTrigger.EXERCISE_DETAILS_ENRICHMENT_VIDEO
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("triggerData", data)
                    navController.navigate(R.id.pricingFragment, bundle, null)
                }
            }
        }
    }

    var binding: ButtonsBinding? = null

    lateinit var enrichmentVideosAdapter: MainListAdapter

    var pendingCallback: ConnectivityUtil? = null

    /**
     * The view model is owned by the parent fragment, so both share one instance.
     * requireParentFragment throws if there is no parent.
     */
    val viewModel: ExerciseDetailsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_enrichment_videos, container, false)
        val root = view as LinearLayout
        // missingId always holds the id of the lookup about to be tried, so the error names the
        // first view that was not found.
        var missingId = R.id.drag_line
        val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line)
        if (dragLine != null) {
            missingId = R.id.enrichmentVideosQuantity
            val quantity = ViewBindings.findChildViewById<View>(view, R.id.enrichmentVideosQuantity) as AppCompatTextView?
            if (quantity != null) {
                missingId = R.id.enrichmentVideosTitle
                if (ViewBindings.findChildViewById<View>(view, R.id.enrichmentVideosTitle) as AppCompatTextView? != null) {
                    missingId = R.id.headerContainer
                    if (ViewBindings.findChildViewById<View>(view, R.id.headerContainer) as LinearLayoutCompat? != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            // The binding is built only when all five required views were found.
                            binding = ButtonsBinding(root, dragLine, quantity, recyclerView, 8)
                            return root
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. The message carries that view's
        // resource name.
        NullFailures.fail(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding?.quaternary as RecyclerView?)?.adapter = null
        // Cleared so that no view reference survives the destroyed view. The next onCreateView
        // builds a new binding.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val bundle = AppUtils4.emptyBundle()
        // An empty bundle is passed under "key_dismiss" on every dismissal, whatever caused it.
        parentFragmentManager.f0(bundle, "key_dismiss")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet layout is only adjusted when a behavior exists; the list setup below runs
        // regardless.
        val behavior: BottomSheetBehavior<*>? = bottomSheetBehavior
        if (behavior != null) {
            behavior.K = true
            behavior.L(3)
            val offset = resources.getDimensionPixelSize(R.dimen._77sdp)
            // The sheet height is the screen height minus a fixed offset. For example, 2000 px
            // minus 150 px gives 1850 px.
            val sheetHeight = resources.displayMetrics.heightPixels - offset
            behavior.K(sheetHeight)
            (binding?.primary as LinearLayout?)?.layoutParams?.height = sheetHeight
            (binding?.primary as LinearLayout?)?.requestLayout()
        }

        // enrichmentVideosAdapter is lateinit, so any access before this line throws.
        enrichmentVideosAdapter = MainListAdapter(FragmentCallback(this, 22))

        (binding?.quaternary as RecyclerView?)?.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        (binding?.quaternary as RecyclerView?)?.adapter = enrichmentVideosAdapter
        (binding?.quaternary as RecyclerView?)?.i(
            SpacingItemDecoration(top = dimen(R.dimen._10sdp), bottom = dimen(R.dimen._10sdp))
        )

        // The launch is tied to viewLifecycleOwner rather than to the fragment itself.
        Coroutines.launch(
            viewLifecycleOwner.lifecycleScope, null, null, UiSuspendLambda(this, null, 8), 3
        )
    }
}
