/*
 * Binds a RecyclerView list of movement rows, each holding a title, a muscle count, a collapsible
 * muscle list and a collapsible video pager with a dot indicator. submitState turns the view state
 * into immutable rows, which ListAdapter diffs by id and content. A full bind sets the text,
 * rebuilds the video pager when asked to and slides the muscle list. The payload bind runs that
 * full bind first, then animates the video area for an expand, collapse or fullscreen request. The
 * pager adapter, the bound pager and any pending saved pager state are shared adapter fields that
 * the binds read and update.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.NestedScrollableHost
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/**
 * One movement row of a sub-joint's list: its videos (pager) and the muscles that do it, each part
 * expandable; a full-screen row gives its pager the container's height.
 */
data class SubJointMovementItem(
    val id: String,
    val title: String,
    val muscles: List<String>,
    val videos: List<JointMovementVideo>,
    val isMusclesExpanded: Boolean = false,
    val isVideosExpanded: Boolean = false,
    val isFullscreen: Boolean = false,
    val shouldReloadVideos: Boolean = false,
) {
    /**
     * True for any video, even one whose url is empty and so gets no page in the pager.
     */
    val hasVideoContent: Boolean get() = videos.isNotEmpty()
}

/**
 * Lists the sub joints of a movement, each with an expandable video pager and muscle list.
 */
class MovementSubJointAdapter(
    val isSkuPurchased: Boolean,
    val listener: (String) -> Unit,
) : ListAdapter<SubJointMovementItem, ViewPagerItemHolder>(DIFF_CALLBACK) {

    /**
     * Host fragment: supplies muscle names, the child fragment manager for pager pages and,
     * through its own parent, the animator controller; while it is null no pager adapter is built.
     */
    var parentFragment: JointMovementListFragment? = null

    /** A movement's muscle by its stored name; its id while the name is unknown. */
    fun muscleName(id: String): String = parentFragment?.viewModel?.muscleNames?.get(id) ?: id
    /**
     * Replaced by each pager rebuild in the full bind, so it refers to the pager of the row
     * rebuilt most recently.
     */
    var pagerAdapter: MovementPagerAdapter? = null
    /**
     * Pending pager hierarchy state. While it is set, the next full bind of a row with videos
     * expanded rebuilds that row's pager (when the host fragment is set) and clears the state, so
     * it is used at most once.
     */
    var savedState: SparseArray<Parcelable>? = null
    /**
     * The pager that last received a new adapter in the full bind.
     */
    var pager: ViewPager2? = null

    /** The sub-joint whose movements are listed. */
    var selectedJointId: String? = null

    /**
     * Sent as the itemId of every VideoData the full bind builds.
     */
    var parameter: String = ""

    /** The movements of every plane of [state] as rows, in order. */
    fun submitState(state: JointMovementsState?) {
        // A null state submits an empty list. Each row starts with every flag false, so a row held
        // expanded compares unequal to its new copy and is rebound in the collapsed state.
        submitList(state?.groups.orEmpty().flatMap { group ->
            group.items.map { SubJointMovementItem(it.id, it.title, it.muscleIds, it.videos) }
        })
    }

    /**
     * Full bind: always sets the title and muscle count; builds the pager only under the condition
     * below; then lays out the dots in portrait and updates the muscle list. It reads the pager
     * fields through holder.adapter and records the item on the holder first.
     */
    override fun onBindViewHolder(holder: ViewPagerItemHolder, position: Int) {
        val item = getItem(position)
        val isMusclesExpanded = item.isMusclesExpanded
        val isFullscreen = item.isFullscreen
        val videos = item.videos
        holder.item = item
        val binding = holder.binding
        val adapter = holder.adapter
        val tvTitle = binding.titleText as TextView
        val dotsIndicator = binding.pagerDots as SpringDotsIndicator
        val viewPager = binding.zoomImage as ViewPager2
        val rvMuscles = binding.leftImage as RecyclerView
        tvTitle.text = item.title
        val tvMusclesQuantity: TextView = binding.subtitleText as AppCompatTextView
        val muscles = item.muscles
        // The count comes from the id list, so it shows even while the muscle list is collapsed.
        tvMusclesQuantity.text = muscles.size.toString()
        // Other binds keep whatever adapter the pager already has; a new adapter is made only for
        // an expanded video row flagged for reload, or while saved state is waiting.
        if (item.isVideosExpanded && (item.shouldReloadVideos || adapter.savedState != null)) {
            val arrayList = ArrayList<VideoData>()
            if (!videos.isEmpty()) {
                for (movementSubJointItem in videos) {
                    // Videos with an empty url get no page: three videos with one blank url give a
                    // two-page pager.
                    if (movementSubJointItem.url.length > 0) {
                        arrayList.add(
                            VideoData(
                                videoUrl = movementSubJointItem.url,
                                videoId = movementSubJointItem.videoId,
                                itemId = adapter.parameter,
                                videoChapter = "skeletal",
                                audioUrl = movementSubJointItem.audioUrl,
                                subtitlesUrl = movementSubJointItem.subtitlesUrl,
                                videoTitle = item.title,
                            ),
                        )
                    }
                }
            }
            val jointMovementListFragment = adapter.parentFragment
            // Without a host fragment no adapter is built and the saved state stays pending.
            if (jointMovementListFragment != null) {
                val movementPagerAdapter = MovementPagerAdapter(
                    jointMovementListFragment,
                    arrayList,
                    adapter.isSkuPurchased,
                    isFullscreen,
                )
                adapter.pagerAdapter = movementPagerAdapter
                viewPager.adapter = movementPagerAdapter
                adapter.pager = viewPager
                val sparseArray = adapter.savedState
                if (sparseArray != null) {
                    // Cleared before the check below, so state that cannot be restored, because no
                    // page fragments exist yet, is dropped rather than kept.
                    adapter.savedState = null
                    val stateOwner = adapter.parentFragment
                    // The saved pager state is only restored once the page fragments exist
                    if (stateOwner != null && !stateOwner.childFragmentManager.fragments.isNullOrEmpty()) {
                        viewPager.restoreHierarchyState(sparseArray)
                    }
                } else {
                    // Without saved state the fresh adapter is notified, so the pager refreshes
                    // its pages from the new list.
                    adapter.pagerAdapter?.notifyDataSetChanged()
                }
                dotsIndicator.setViewPager2(viewPager)
                // With autoplay (a purchased SKU), the rebuilt or restored pager goes on playing its
                // current page.
                viewPager.post { if (adapter.isSkuPurchased) PageTask(holder, 0).run() }
            }
            // Dot visibility is set only when the current page's fragment implements
            // PlayerControls; otherwise it keeps its last value. Example: a paused video in
            // landscape hides the dots, while a playing one, or a portrait non-fullscreen row,
            // shows them.
            val jointMovementListFragment2 = adapter.parentFragment
            if (jointMovementListFragment2 != null) {
                val fragmentManager = jointMovementListFragment2.childFragmentManager
                val fragmentForPage = ViewPagerFragments.findFragmentForPage(
                    viewPager,
                    fragmentManager,
                )
                val playerControls = fragmentForPage as? PlayerControls
                if (playerControls != null) {
                    val isPlaying = playerControls.isPlaying()
                    dotsIndicator.visibility = if ((isFullscreen ||
                            holder.itemView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) && !isPlaying
                    ) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }
        if (holder.itemView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The dots sit over the pager's bottom in fullscreen and below it otherwise.
            holder.itemView.post(DotsIndicatorLayoutRunnable(holder, if (isFullscreen) 0 else 1))
        }
        // Runs on every full bind of a collapsed row, even one that is already collapsed.
        if (!isMusclesExpanded) {
            val collapseAnimation = ViewAnimations.collapse(rvMuscles)
            (binding.firstImage as ImageView).animate().setDuration(300L).rotation(0.0f)
            rvMuscles.startAnimation(collapseAnimation)
        }
        // A collapsed row submits an empty list, so the nested list holds no muscle rows while
        // hidden; when the nested adapter is not a NestedItemAdapter, nothing is submitted or
        // expanded.
        val musclesAdapter = rvMuscles.adapter as? NestedItemAdapter
        if (musclesAdapter != null) {
            musclesAdapter.submitList(
                if (!isMusclesExpanded) emptyList() else muscles,
            ) {
                // Once an expanded item's rows are in, the list slides open and the arrow turns.
                if (isMusclesExpanded) {
                    (binding.firstImage as ImageView).animate().setDuration(300L).rotation(180.0f)
                    rvMuscles.startAnimation(ViewAnimations.expand(rvMuscles))
                }
            }
        }
    }

    /**
     * Inflates the row without attaching it and checks the layout's required views in a fixed
     * order before wrapping them in a binding for the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewPagerItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.movement_sub_joint_item, parent, false)
        // missingId always names the view being looked up, so the exception at the end reports the
        // first one absent; a layout without divider fails naming the divider resource.
        var missingId = R.id.content_layout
        val contentLayout = ViewBindings.findChildViewById<View>(itemView, R.id.content_layout)
        if (contentLayout != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(itemView, R.id.divider)
            if (divider != null) {
                missingId = R.id.ic_arrow_muscles
                val icArrowMuscles = ViewBindings.findChildViewById<View>(itemView, R.id.ic_arrow_muscles) as ImageView?
                if (icArrowMuscles != null) {
                    missingId = R.id.ic_arrow_videos
                    val icArrowVideos = ViewBindings.findChildViewById<View>(itemView, R.id.ic_arrow_videos) as ImageView?
                    if (icArrowVideos != null) {
                        missingId = R.id.layout_muscles
                        val layoutMuscles = ViewBindings.findChildViewById<View>(itemView, R.id.layout_muscles) as ConstraintLayout?
                        if (layoutMuscles != null) {
                            // The scrollable hosts and the title header are looked up without
                            // touching missingId, so they may be absent and are then null.
                            val nestedScrollableHost = ViewBindings.findChildViewById<View>(itemView, R.id.nested_scrollable_host) as NestedScrollableHost?
                            val nestesScrollableHost = ViewBindings.findChildViewById<View>(itemView, R.id.nestes_scrollable_host) as NestedScrollableHost?
                            missingId = R.id.rv_muscles
                            val rvMuscles = ViewBindings.findChildViewById<View>(itemView, R.id.rv_muscles) as RecyclerView?
                            if (rvMuscles != null) {
                                val titleHeader = ViewBindings.findChildViewById<View>(itemView, R.id.title_header) as LinearLayout?
                                missingId = R.id.tv_muscles
                                // tv_muscles must exist, but it is not kept in the binding.
                                if (ViewBindings.findChildViewById<View>(itemView, R.id.tv_muscles) as TextView? != null) {
                                    missingId = R.id.tv_muscles_quantity
                                    val tvMusclesQuantity = ViewBindings.findChildViewById<View>(itemView, R.id.tv_muscles_quantity) as AppCompatTextView?
                                    if (tvMusclesQuantity != null) {
                                        missingId = R.id.tv_title
                                        val tvTitle = ViewBindings.findChildViewById<View>(itemView, R.id.tv_title) as TextView?
                                        if (tvTitle != null) {
                                            missingId = R.id.vide_view_pager
                                            val videViewPager = ViewBindings.findChildViewById<View>(itemView, R.id.vide_view_pager) as ViewPager2?
                                            if (videViewPager != null) {
                                                missingId = R.id.video_dots_indicator
                                                val videoDotsIndicator = ViewBindings.findChildViewById<View>(itemView, R.id.video_dots_indicator) as SpringDotsIndicator?
                                                if (videoDotsIndicator != null) {
                                                    // The root view fills the first two slots, followed
                                                    // by the required views in lookup order, with the
                                                    // optional ones at their own positions.
                                                    val movementSubJointItemBinding = FragmentBinding(
                                                        itemView,
                                                        itemView,
                                                        contentLayout,
                                                        divider,
                                                        icArrowMuscles,
                                                        icArrowVideos,
                                                        layoutMuscles,
                                                        nestedScrollableHost,
                                                        rvMuscles,
                                                        titleHeader,
                                                        tvMusclesQuantity,
                                                        tvTitle,
                                                        videViewPager,
                                                        videoDotsIndicator,
                                                    )
                                                    return ViewPagerItemHolder(this, movementSubJointItemBinding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(itemView.resources.getResourceName(missingId)),
        )
    }

    /**
     * Partial bind: the last recognised payload string among expand, collapse and fullscreen wins,
     * and unknown payloads are ignored. Without payloads the action stays null and only the else
     * branches below can apply.
     */
    override fun onBindViewHolder(
        holder: ViewPagerItemHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        var action: String? = null
        for (payload in payloads) {
            val text = payload as? String
            if (text == "expand") {
                action = "expand"
            } else if (text == "collapse") {
                action = "collapse"
            } else if (text == "fullscreen") {
                action = "fullscreen"
            }
        }
        // The default three-argument bind forwards to the full bind, so text, pager and muscle
        // list are refreshed before any animation starts from the new state.
        super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position)
        val h = item.isVideosExpanded
        val binding = holder.binding
        val listFragment = holder.adapter.parentFragment
        // Animates the pager from its current height to the holder's containerHeight over 500 ms.
        // The animator is not started here; it goes to the list fragment's parent through
        // detachAnimator, and only if that parent is an AnimatorController.
        if (action == "fullscreen" && h) {
            val startHeight = (binding.zoomImage as ViewPager2).height
            val targetHeight = holder.containerHeight
            val animatedValueText = ValueAnimator.ofFloat(0.0f, 1.0f)
            animatedValueText.addListener(
                HolderAnimatorListener(holder, 2),
            )
            animatedValueText.addListener(
                HolderAnimatorListener(holder, 0),
            )
            animatedValueText.addUpdateListener(
                PagerHeightUpdater(binding.zoomImage as View, startHeight, targetHeight),
            )
            animatedValueText.duration = 500L
            val jointMovementListFragment = listFragment?.parentFragment
            if (jointMovementListFragment is AnimatorController) {
                (jointMovementListFragment as AnimatorController).detachAnimator(animatedValueText)
            }
        } else {
            // The else branches run in order: resize the open pager, open the closed area, close
            // the open area, or set arrow and visibility with no animation. Example: fullscreen on
            // a row whose videos are collapsed reaches the fourth branch and just hides the area.
            val contentLayout = binding.thirdView as View
            val viewPager: View = binding.zoomImage as ViewPager2
            val arrow: View = binding.secondImage as ImageView
            // An expand on an already open, non-fullscreen row lets the row wrap its content and
            // animates the pager from its current height to the _174sdp dimension, again handing
            // the animator to an AnimatorController parent.
            if (contentLayout.visibility == View.VISIBLE && action == "expand" && !item.isFullscreen) {
                val itemRoot = binding.firstView as View
                val layoutParams = itemRoot.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemRoot.layoutParams = layoutParams
                val startHeight = viewPager.height
                val targetHeight = holder.itemView.resources.getDimensionPixelSize(R.dimen._174sdp)
                val animatedValueText2 = ValueAnimator.ofFloat(0.0f, 1.0f)
                animatedValueText2.addListener(
                    HolderAnimatorListener(holder, 3),
                )
                animatedValueText2.addListener(
                    HolderAnimatorListener(holder, 1),
                )
                animatedValueText2.addUpdateListener(
                    PagerHeightUpdater(binding.zoomImage as View, startHeight, targetHeight),
                )
                animatedValueText2.duration = 500L
                val jointMovementListFragment2 = listFragment?.parentFragment
                if (jointMovementListFragment2 is AnimatorController) {
                    (jointMovementListFragment2 as AnimatorController).attachAnimator(animatedValueText2)
                }
            } else if (contentLayout.visibility != View.VISIBLE && action == "expand") {
                val expandAnimation = ViewAnimations.expand(contentLayout, ShowPagerAction(binding, holder, 0)::invoke, 0L)
                arrow.animate()
                    .setDuration(300L)
                    .rotation(180.0f)
                contentLayout.startAnimation(expandAnimation)
            } else if (contentLayout.visibility == View.VISIBLE && action == "collapse") {
                // The pager is hidden and the current page muted before the area slides shut, so
                // the video is silent while its row collapses.
                viewPager.visibility = View.INVISIBLE
                val playerControls = holder.currentFragment as? PlayerControls
                if (playerControls != null) {
                    playerControls.setMuted(true)
                }
                val slideAnimation = ViewAnimations.collapse(contentLayout)
                arrow.animate()
                    .setDuration(300L)
                    .rotation(0.0f)
                contentLayout.startAnimation(slideAnimation)
            } else if (contentLayout.visibility == View.VISIBLE || action != null || !h) {
                arrow.animate().setDuration(0L).rotation(if (!h) 0.0f else 180.0f)
                contentLayout.visibility = if (h) View.VISIBLE else View.GONE
            } else {
                arrow.animate().setDuration(0L).rotation(if (!h) 0.0f else 180.0f)
                contentLayout.startAnimation(
                    ViewAnimations.expand(contentLayout, ShowPagerAction(binding, holder, 1)::invoke, 100L),
                )
            }
        }
    }

    companion object {
        /** Rows are the same movement when their ids match, unchanged when all fields match. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubJointMovementItem>() {
            override fun areItemsTheSame(oldItem: SubJointMovementItem, newItem: SubJointMovementItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SubJointMovementItem, newItem: SubJointMovementItem) = oldItem == newItem
        }
    }
}
