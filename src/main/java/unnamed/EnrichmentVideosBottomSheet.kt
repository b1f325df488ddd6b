/*
 * Bottom sheet that lists an exercise's enrichment videos and shares
 * ExerciseDetailsSharedViewModel with its parent fragment. onCreateView inflates and binds the
 * views. onViewCreated sizes the sheet to nearly the full screen height, wires the adapter and
 * collects selectedMusclesFlow, which refreshes the list and the count on each emission. A tap
 * records the video id, then either sends a locked video to the pricing screen or dismisses the
 * sheet and asks the parent ExerciseDetailsFragment to open the video. Each dismissal posts an
 * empty "key_dismiss" result to the parent fragment manager.
 */
package unnamed

import android.content.Context
import javax.inject.Inject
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
import coil.load

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnrichmentVideosBottomSheet : HiltEnrichmentVideosBottomSheet() {
    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var connectivityUtil: ConnectivityUtil

    companion object {
        // Records the pricing entry point and opens the pricing screen for a video.
        @JvmStatic
        fun openPricingScreen(fragment: EnrichmentVideosBottomSheet, item: EnrichmentVideoEntity) {
            // Analytics is sent only when a muscle selection exists; the pricing trigger below is
            // stored either way.
            val topic = fragment.viewModel.selectedMusclesFlow.value

            if (topic != null) {
                MixpanelAnalyticsEvents.trackItemLock(EntryPoint.EXERCISES, topic.id, ItemLockType.VIDEO, false)
            }

            // The preview is kept on the view model owned by the parent fragment, not on this
            // sheet.
            fragment.viewModel.currentPreview = PricingTrigger(video = item)

            // Navigation is skipped when the fragment is not attached to an activity.
            fragment.activity?.let {
                NavHostFragment.findNavController(fragment).let { navController ->
                    val data = PricingScreenTriggerData(
                        PricingEntryPointTrigger.EXERCISE_DETAILS_ENRICHMENT_VIDEO
                    )
                    val bundle = Bundle()
                    // The entry-point trigger travels in the navigation arguments under the
                    // "triggerData" key.
                    bundle.putParcelable("triggerData", data)
                    navController.navigate(R.id.pricingFragment, bundle, null)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    var binding: EnrichmentVideosBinding? = null

    lateinit var enrichmentVideosAdapter: EnrichmentVideosAdapter

    /**
     * Scoped to the parent fragment, so this sheet and the exercise screen share one instance;
     * requireParentFragment throws when there is no parent.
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
        // missingId always holds the id being looked up, so the error names the first absent view.
        // For example, if drag_line exists but enrichmentVideosQuantity does not, the message
        // names enrichmentVideosQuantity.
        var missingId = R.id.drag_line
        val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line)
        if (dragLine != null) {
            missingId = R.id.enrichmentVideosQuantity
            val quantity = ViewBindings.findChildViewById<View>(view, R.id.enrichmentVideosQuantity) as AppCompatTextView?
            if (quantity != null) {
                missingId = R.id.enrichmentVideosTitle
                // The title and header container are only checked for presence; the binding does
                // not keep them.
                if (ViewBindings.findChildViewById<View>(view, R.id.enrichmentVideosTitle) as AppCompatTextView? != null) {
                    missingId = R.id.headerContainer
                    if (ViewBindings.findChildViewById<View>(view, R.id.headerContainer) as LinearLayoutCompat? != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            binding = EnrichmentVideosBinding(root, dragLine, quantity, recyclerView)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null; the message uses the resource name of
        // missingId.
        ViewBindingErrors.missingView(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so the RecyclerView is cut loose from it before the
        // binding is released.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one triggered by a video tap.
        val bundle = Bundle()
        parentFragmentManager.setFragmentResult("key_dismiss", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behavior: BottomSheetBehavior<*>? = bottomSheetBehavior
        if (behavior != null) {
            // With collapsed skipped and the state set to expanded, the sheet opens fully and has
            // no intermediate peek stop when it is hidden.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val offset = resources.getDimensionPixelSize(R.dimen._77sdp)
            // The sheet height is the screen height minus the _77sdp offset. For example, a 2000
            // px screen with a 200 px offset gives 1800 px, which is used for both the peek height
            // and the root height.
            val sheetHeight = resources.displayMetrics.heightPixels - offset
            behavior.peekHeight = sheetHeight
            binding?.root?.layoutParams?.height = sheetHeight
            binding?.root?.requestLayout()
        }

        // Premium status is passed as a lambda, so each bind reads the current value rather than
        // one fixed when the adapter was created.
        enrichmentVideosAdapter = EnrichmentVideosAdapter({ viewModel.sessionStorage.isPremium() }) { video -> onVideoClick(video) }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding?.recyclerView?.adapter = enrichmentVideosAdapter
        // The view and its RecyclerView are new each time this runs, so the spacing decoration is
        // not added twice to the same list.
        binding?.recyclerView?.addItemDecoration(ItemSpacing(resources.getDimensionPixelSize(R.dimen._10sdp)))

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedMusclesFlow.collect { state ->
                val videos = state?.enrichmentVideos.orEmpty().sortedBy { it.index }
                binding?.quantity?.text = videos.size.toString()
                enrichmentVideosAdapter.submitList(videos)
            }
        }
    }

    /**
     * A locked video leads to pricing; the sheet closes on an open one, and the exercise screen
     * (the parent) opens it on the video screen as its own list does.
     */
    private fun onVideoClick(video: EnrichmentVideoEntity) {
        // Every tap is recorded, whether the video is locked or not, before the branch.
        viewModel.enrichmentVideosClicked.add(video.id)
        if (video.isPaid && !viewModel.sessionStorage.isPremium()) {
            openPricingScreen(this, video)
            return
        }
        // Because of the safe cast, nothing opens when the parent is not an
        // ExerciseDetailsFragment.
        dismiss()
        (parentFragment as? ExerciseDetailsFragment)?.openVideo(video)
    }
}

/** The views of bottom_sheet_enrichment_videos. */
class EnrichmentVideosBinding(
    val root: LinearLayout,
    val dragLine: View,
    val quantity: AppCompatTextView,
    val recyclerView: RecyclerView,
)

/** Rows of the enrichment videos: thumbnail, name and a lock on paid ones unless [isPremium]; a tap hands the video to [onClick]. */
class EnrichmentVideosAdapter(
    private val isPremium: () -> Boolean,
    private val onClick: (EnrichmentVideoEntity) -> Unit,
) : androidx.recyclerview.widget.ListAdapter<EnrichmentVideoEntity, ContentItemListAdapter.Holder>(DIFF) {

    /**
     * Rows reuse the content list's holder together with the item_content_video layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemListAdapter.Holder =
        ContentItemListAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_content_video, parent, false))

    override fun onBindViewHolder(holder: ContentItemListAdapter.Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.name
        // The subtitle is cleared on every bind because holders are recycled from other rows.
        holder.subtitle.text = ""
        // The lock shows only for paid videos while the user is not premium, so premium users see
        // no locks.
        holder.lock.visibility = if (item.isPaid && !isPremium()) View.VISIBLE else View.GONE
        holder.thumbnail.load(item.thumbnailImageUrl)
        // A new listener on each bind captures this row's item, so a recycled holder reports the
        // video it currently shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    companion object {
        private val DIFF = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<EnrichmentVideoEntity>() {
            // Rows with the same id are treated as the same item and are rebound only when equals
            // reports a change.
            override fun areItemsTheSame(oldItem: EnrichmentVideoEntity, newItem: EnrichmentVideoEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: EnrichmentVideoEntity, newItem: EnrichmentVideoEntity) = oldItem == newItem
        }
    }
}
