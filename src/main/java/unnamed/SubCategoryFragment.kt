/*
 * Shows one page of a category's content items from the shared view model, filtered by the
 * sub_category_id argument, with a progress bar, pull-to-refresh and an empty-state placeholder.
 * onCreateView builds the binding by hand from looked-up views. onViewCreated wires the adapter
 * and two collectors that run only while the view exists, and onDestroyView drops the binding.
 * Clicking an item sends two analytics events and then opens the item.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubCategoryFragment : HiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through ?. so work
     * after the view is gone does nothing.
     */
    private var binding: FragmentSubCategoryTabBinding? = null
    /**
     * Created in onViewCreated before the state collector that submits to it is launched.
     */
    private lateinit var adapter: ContentItemListAdapter
    private var job: Job? = null

    override val fragmentTag = "SubCategoryFragment"

    // As a page of a category the view model is the category screen's, so every page shows the
    // same category.
    private val viewModel by viewModels<SubCategorySharedViewModel>({ (parentFragment as? SubCategoriesFragment) ?: this })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_sub_category_tab, container, false)

        // Every required view must be present; the first missing one is reported
        var id = R.id.iv_placeholder
        // id is moved to each view before its lookup, so the throw below names the one that
        // failed; for example, a missing progressBar leaves id at R.id.progressBar.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_placeholder) != null) {
            id = R.id.not_founded_layout_placeholder
            val notFoundedLayoutPlaceholder =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.not_founded_layout_placeholder)
            if (notFoundedLayoutPlaceholder != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<MMProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    id = R.id.swipeRefreshLayout
                    val swipeRefreshLayout =
                        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
                    if (swipeRefreshLayout != null) {
                        id = R.id.tv_placeholder_description
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_placeholder_description) != null) {
                            id = R.id.tv_placeholder_title
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_placeholder_title) != null) {
                                id = R.id.videoItemRecycler
                                val videoItemRecycler =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.videoItemRecycler)
                                if (videoItemRecycler != null) {
                                    // The cast throws ClassCastException if the layout root is
                                    // another type.
                                    val root = view as LinearLayoutCompat
                                    // The ImageView and both TextViews are only checked for
                                    // presence and not kept in the binding.
                                    binding = FragmentSubCategoryTabBinding(
                                        root,
                                        notFoundedLayoutPlaceholder,
                                        progressBar,
                                        swipeRefreshLayout,
                                        videoItemRecycler
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns id into a readable resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Setting the adapter to null unregisters the recycler's observer, so the adapter field no
        // longer keeps the destroyed view reachable.
        binding?.videoItemRecycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each loading value shows or hides the progress bar and always stops the pull-to-refresh
        // spinner.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding?.progressBar?.isVisible = isLoading
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        // A new adapter is made for every new view, so lists submitted to an earlier view are not
        // carried over.
        adapter = ContentItemListAdapter(::listener)
        // A recreated view starts without the decorations of the previous one.
        binding?.videoItemRecycler?.let {
            while (it.itemDecorationCount > 0) it.removeItemDecorationAt(0)
        }
        binding?.videoItemRecycler?.adapter = adapter
        // Added once per view after the old ones are removed above; the three spacings are pixel
        // sizes read from dimension resources.
        binding?.videoItemRecycler?.addItemDecoration(
            VideoItemDecoration(
                resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                resources.getDimensionPixelSize(R.dimen._11sdp),
                resources.getDimensionPixelSize(R.dimen._7sdp),
                1
            )
        )
        binding?.videoItemRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subCategoriesState.state.collect { state ->
                // A page shows its own sub-category's videos; without one, or with "all", it shows them all.
                val subCategoryId = arguments?.getString("sub_category_id")
                // Example: sub_category_id "abc" keeps only items whose subCategoryId is "abc"; a
                // null state gives an empty list.
                val items = state?.items.orEmpty().filter { subCategoryId == null || subCategoryId == "all" || it.subCategoryId == subCategoryId }
                adapter.submitList(items)

                // The placeholder follows the filtered list, so it also shows while the state is
                // still null.
                binding?.notFoundedLayoutPlaceholder?.isVisible = items.isEmpty()
            }
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Each pull starts viewModel.transactionRunner and stores only the latest Job it
            // returns.
            job = viewModel.transactionRunner()
        }
    }

    /**
     * Both analytics events are sent before the item is opened.
     */
    private fun listener(item: ContentItemDetail) {
        trackSubCategoryView(item)
        trackSubCategoryList(item)
        openContentItem(this, item, viewModel.sectionName, SubCategorySharedViewModel.flattenItems(viewModel))
    }

    /**
     * Sends the exercise click event; chapter goes through ChapterNameResolver, while
     * trackSubCategoryList sends the raw sectionName.
     */
    private fun trackSubCategoryView(item: ContentItemDetail) {
        val banner = FeatureFlags.postureInAllTopics
        MixpanelAnalyticsEvents.trackTheorySectionExerciseClick(
            entryPoint = getCategory(),
            exerciseId = item.contentId,
            exerciseName = item.name,
            locked = item.isLocked,
            chapter = ChapterNameResolver.resolve(viewModel.sectionName),
            subChapter = item.tab,
        )
    }

    private fun trackSubCategoryList(item: ContentItemDetail) {
        // No event is sent when the state has not arrived or the page has no sub_category_id
        // argument.
        val subCategoryState = viewModel.subCategoriesState.state.value ?: return

        val subCategoryId = arguments?.getString("sub_category_id") ?: return

        val category = getCategory()

        // "all" becomes "All"; any other id is looked up, and one not found falls back to the
        // item's subcategoryName below.
        val subCategoryName = when (subCategoryId) {
            "all" -> "All"
            else -> subCategoryState.subCategories.firstOrNull { it.id == subCategoryId }?.name
        }

        // A null version is reported as "List".
        val version = subCategoryState.version

        MixpanelAnalyticsEvents.trackVideoClick(
            entryPoint = category,
            videoId = item.generalTheoryId,
            videoName = item.name,
            locked = item.isLocked,
            subChapter = item.categoryName,
            subSubChapter = subCategoryName ?: item.subcategoryName,
            chapter = viewModel.sectionName,
            theoryScreenMode = version ?: "List",
        )
    }

    /**
     * Maps sectionName to an analytics entry point; two section names share EXERCISES and any
     * unlisted name gives THEORY.
     */
    private fun getCategory(): EntryPoint {
        return when (viewModel.sectionName) {
            "asanas" -> EntryPoint.ASANAS
            "kinesiology" -> EntryPoint.KINESIOLOGY
            "therapeutics",
            "therapeutic_asanas" -> EntryPoint.EXERCISES

            "postural_tests" -> EntryPoint.GENERAL_ASSESSMENT
            "postural" -> EntryPoint.POSTURAL_DISORDER
            "treatment_theory" -> EntryPoint.TREATMENT_THEORY
            else -> EntryPoint.THEORY
        }
    }
}
