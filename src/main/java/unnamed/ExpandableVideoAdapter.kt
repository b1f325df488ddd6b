/*
 * Shows a list of movement rows that open and close, each holding a paged video player with a dots
 * indicator. The full bind sets the title and, for an expanded row, rebuilds or restores the pager
 * and places the dots. The payload bind runs that full bind first, then animates expand, collapse
 * or fullscreen. Every holder points back to this adapter, so all rows share its pagerAdapter,
 * videoPager, fragment and savedPagerState. fragment must be set before binding, or no pager is
 * ever built.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.NestedScrollableHost
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.animation.ValueAnimator
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/**
 * One movement (action) row of a muscle's list: its videos and whether they are expanded, full
 * screen, or to be loaded again.
 */
data class MuscleMovementItem(
    val id: String,
    val title: String,
    val videos: List<SubMuscleActionVideoEntity>,
    val isExpanded: Boolean = false,
    val isFullscreen: Boolean = false,
    val shouldReloadVideos: Boolean = false,
)

/**
 * Rows are bound by two overloads: the payload one delegates to the plain one, then adds
 * animation.
 */
class ExpandableVideoAdapter(
    val mediaCallback: ConnectionHolder,
    val autoPlay: Boolean
) : ListAdapter<MuscleMovementItem, FragmentPagerViewHolder>(diffCallback) {

    companion object {
        /** Rows are the same movement when their ids match, unchanged when all fields match. */
        val diffCallback = object : DiffUtil.ItemCallback<MuscleMovementItem>() {
            override fun areItemsTheSame(oldItem: MuscleMovementItem, newItem: MuscleMovementItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MuscleMovementItem, newItem: MuscleMovementItem) = oldItem == newItem
        }
    }

    var languageCode: String = ""

    /** Shows the row's pager once it has slid open and, 100 ms later, plays its current page. */
    private fun showPagerAndPlay(viewBinding: ItemViewBinding, holder: FragmentPagerViewHolder) {
        (viewBinding.seventh as ViewPager2).visibility = View.VISIBLE
        (viewBinding.ninth as View).postDelayed({ (holder.currentFragment as? PlayerControls)?.play() }, 100L)
    }

    /**
     * Replaced on every pager rebuild, so it belongs to the most recently rebuilt row only.
     */
    var pagerAdapter: MovementPagerAdapter? = null
    /**
     * Host for each MovementPagerAdapter and for the child-fragment lookups; while null, the pager
     * is neither built nor restored.
     */
    var fragment: ActionFragment? = null
    /**
     * Last pager that was given a new adapter.
     */
    var videoPager: ViewPager2? = null
    /**
     * Read and cleared by the next bind that rebuilds an expanded row, so it is used once. It
     * stays set while fragment is null.
     */
    var savedPagerState: SparseArray<Parcelable>? = null

    /**
     * The checks below run in order and the first match returns. Fullscreen only applies when
     * expanded. Expand on a visible, non-fullscreen row resizes the pager. Collapse on a visible
     * row animates it shut. Otherwise only the arrow and visibility are set, or the section
     * animates open.
     */
    override fun onBindViewHolder(
        holder: FragmentPagerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Unknown payloads are ignored and the last recognised one wins, so ["expand", "collapse"]
        // is handled as a collapse.
        var payload: String? = null
        payloads.forEach {
            when (it as? String) {
                "expand" -> payload = "expand"
                "collapse" -> payload = "collapse"
                "fullscreen" -> payload = "fullscreen"
            }
        }

        // The default payload bind calls the plain onBindViewHolder, so title, pager rebuild and
        // dots placement are done before any animation below.
        super.onBindViewHolder(holder, position, payloads)

        val item = getItem(position)
        val isExpanded = item.isExpanded
        val viewBinding = holder.binding
        val callback = holder.callback.mediaCallback

        // A fullscreen payload animates the pager from its current height to the container height
        // over 500 ms, but only while the videos are expanded.
        if (payload == "fullscreen" && isExpanded) {

            val from = (viewBinding.seventh as ViewPager2).height
            val to = holder.getContainerHeight()
            // The animator itself only runs the fraction 0 to 1; the pixel range from current
            // height to container height is handed to PagerHeightUpdater.
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addListener(PagerAnimatorListener(holder, 2))
                addListener(PagerAnimatorListener(holder, 0))
                addUpdateListener(PagerHeightUpdater(viewBinding.seventh as View, from, to))
                duration = 500
            }

            // A hard cast, so an owner that is not an ActionFragment throws ClassCastException
            // here.
            val fragmentParent = (callback.owner as ActionFragment).parentFragment

            // Without an AnimatorController parent, nothing in this method starts or keeps the
            // animator.
            if (fragmentParent is AnimatorController) {
                fragmentParent.detachAnimator(valueAnimator)
            }

            return
        }

        val expandableView = (viewBinding.ninth as View)
        val videoLayout = (viewBinding.seventh as ViewPager2)
        val arrowView = (viewBinding.third as ImageView)

        // An expand payload on an already visible section, with item.isFullscreen false, resets the header to
        // wrap content and animates the pager to the _174sdp height.
        if (expandableView.visibility == View.VISIBLE &&
            payload == "expand" && !item.isFullscreen
        ) {
            // The header goes back to wrap content before the pager grows.
            val layoutParams = (viewBinding.sixth as View).layoutParams as RecyclerView.LayoutParams
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            (viewBinding.sixth as View).layoutParams = layoutParams

            // The pager animates from its current height to a fixed _174sdp height, whatever
            // fullscreen height it had.
            val from = videoLayout.height
            val to = holder.itemView.resources.getDimensionPixelSize(R.dimen._174sdp)
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addListener(PagerAnimatorListener(holder, 3))
                addListener(PagerAnimatorListener(holder, 1))
                addUpdateListener(PagerHeightUpdater(viewBinding.seventh as View, from, to))

                duration = 500
            }

            val fragmentParent = (callback.owner as ActionFragment).parentFragment

            if (fragmentParent is AnimatorController) {
                fragmentParent.attachAnimator(valueAnimator)
            }

            return
        }

        // Only a hidden section with an "expand" payload skips this block and takes the else
        // branch below.
        if ((expandableView.visibility == View.VISIBLE || payload != "expand")) {
            //anime collapse section
            if (expandableView.visibility == View.VISIBLE && payload == "collapse") {
                videoLayout.visibility = View.INVISIBLE

                (holder.currentFragment as? PlayerControls)?.setMuted(true)

                val animeSet = ViewAnimations.collapse(expandableView)

                arrowView.animate().setDuration(300).rotation(0f)

                expandableView.startAnimation(animeSet)

                return
            }

            //no animation needed: just set icon and visibility
            if (expandableView.visibility == View.VISIBLE || payload != null || !isExpanded) {
                // A zero duration snaps the arrow instead of rotating it.
                arrowView.animate().setDuration(0).rotation(
                    if (isExpanded)
                        180f
                    else
                        0f
                )

                expandableView.visibility = if (isExpanded)
                    View.VISIBLE
                else
                    View.GONE

                return
            }

            //anime expenable view
            arrowView.animate().setDuration(0).rotation(
                if (isExpanded)
                    180f
                else
                    0f
            )
            // The pager is shown and played only from the callback given to ViewAnimations.expand,
            // not when the animation starts.
            expandableView.startAnimation(
                ViewAnimations.expand(expandableView, { showPagerAndPlay(viewBinding, holder) }, 100L)
            )
        } else {

            //anime expanded section
            val animeSet = ViewAnimations.expand(expandableView, { showPagerAndPlay(viewBinding, holder) }, 0L)

            arrowView.animate().setDuration(300).rotation(180f)

            expandableView.startAnimation(animeSet)
        }
    }

    /**
     * Required views are checked one by one. Before each lookup, missingId is set to that view's
     * id, so the exception names the first required view that is absent. Example: with ic_arrow
     * and title present but vide_view_pager missing, the message names vide_view_pager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentPagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_movement_submucle, parent,
            false
        )

        // pager_scrollable_host and title_header are optional, the other views are required
        val root = view as LinearLayout
        var missingId = R.id.ic_arrow
        val icArrow = ViewBindings.findChildViewById<View>(view, R.id.ic_arrow) as ImageView?
        if (icArrow != null) {
            val scrollableHost =
                ViewBindings.findChildViewById<View>(view, R.id.pager_scrollable_host) as NestedScrollableHost?
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            if (title != null) {
                val titleHeader = ViewBindings.findChildViewById<View>(view, R.id.title_header) as LinearLayout?
                missingId = R.id.vide_view_pager
                val pager = ViewBindings.findChildViewById<View>(view, R.id.vide_view_pager) as ViewPager2?
                if (pager != null) {
                    missingId = R.id.video_dots_indicator
                    val dotsIndicator =
                        ViewBindings.findChildViewById<View>(view, R.id.video_dots_indicator) as SpringDotsIndicator?
                    if (dotsIndicator != null) {
                        missingId = R.id.video_layout
                        val videoLayout = ViewBindings.findChildViewById<View>(view, R.id.video_layout)
                        if (videoLayout != null) {
                            val binding = ItemViewBinding(
                                root, root, icArrow, scrollableHost, title,
                                titleHeader, pager, dotsIndicator, videoLayout
                            )
                            // The holder receives this adapter as its callback; binds reach the
                            // shared pager fields through holder.callback.
                            return FragmentPagerViewHolder(this, binding)
                        }
                    }
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * A collapsed row only gets its title and dots placement. An expanded row is rebuilt only on a
     * reload flag or a pending saved state, so ordinary rebinds keep the current pager and
     * playback.
     */
    override fun onBindViewHolder(holder: FragmentPagerViewHolder, position: Int) {
        val item = getItem(position)
        val adapter = holder.callback
        val viewBinding = holder.binding
        val isFullScreen = item.isFullscreen

        // Stores the bound item on the holder, replacing the previous row's item when the holder
        // is recycled.
        holder.cache = item

        // The pager is only rebuilt when the videos are expanded and either a reload is flagged or a
        // saved state is waiting to be restored.
        if (item.isExpanded && (item.shouldReloadVideos || adapter.savedPagerState != null)) {
            // Videos with an empty url are dropped, so the list can be shorter than item.videos, or
            // empty.
            val videoList = item.videos.mapNotNull { video ->
                if (video.videoUrl.isNotEmpty()) {
                    VideoData(
                        videoUrl = video.videoUrl,
                        videoId = video.id,
                        itemId = video.part_id,
                        videoChapter = "muscular",
                        audioUrl = video.audioUrl,
                        subtitlesUrl = video.subtitlesUrl,
                        videoTitle = item.title,
                    )
                } else {
                    null
                }
            }

            // Each rebuild creates a new MovementPagerAdapter and overwrites the adapter's shared
            // pagerAdapter and videoPager.
            adapter.fragment?.let { fragment ->
                val view = MovementPagerAdapter(fragment, videoList, adapter.autoPlay, isFullScreen)

                adapter.pagerAdapter = view

                (viewBinding.seventh as ViewPager2).adapter = view

                adapter.videoPager = (viewBinding.seventh as ViewPager2)

                val state = adapter.savedPagerState

                if (state != null) {
                    // Cleared before the restore check, so the state is dropped when there are no
                    // child fragments to restore into.
                    adapter.savedPagerState = null

                    // Hierarchy state is restored only once the host fragment already holds child
                    // fragments.
                    if (adapter.fragment?.childFragmentManager?.fragments?.isNotEmpty() == true) {
                        (viewBinding.seventh as ViewPager2).restoreHierarchyState(state)
                    }
                } else {
                    // Without saved state, the freshly set adapter is told to refresh all pages.
                    adapter.pagerAdapter?.notifyDataSetChanged()
                }

                (viewBinding.eighth as SpringDotsIndicator).setViewPager2(viewBinding.seventh as ViewPager2)
                // With autoplay, the rebuilt or restored pager goes on playing its current page.
                (viewBinding.seventh as ViewPager2).post { if (adapter.autoPlay) (holder.currentFragment as? PlayerControls)?.play() }
            }

            // The dots are hidden only in fullscreen or landscape while the current page is not
            // playing. Example: landscape and paused gives INVISIBLE; landscape and playing gives
            // VISIBLE. If no current page is a PlayerControls, the visibility is left unchanged.
            adapter.fragment?.let { fragment ->
                val fragmentTag = ViewPagerFragments.findFragmentForPage(viewBinding.seventh as ViewPager2, fragment.childFragmentManager)
                        as? PlayerControls

                fragmentTag?.let { controls ->
                    val isPlaying = controls.isPlaying()
                    // Shadows the item flag: landscape counts as fullscreen for the dots only.
                    val isFullScreen =
                        isFullScreen || holder.itemView.resources.configuration.orientation == ORIENTATION_LANDSCAPE

                    (viewBinding.eighth as SpringDotsIndicator).visibility = if (isFullScreen && !isPlaying) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }

        (viewBinding.fifth as TextView).text = item.title

        val orientation = holder.itemView.resources.configuration.orientation

        if (orientation == ORIENTATION_PORTRAIT) {
            // Posted so it runs after the current layout pass, and only in portrait.
            // The dots sit over the pager's bottom in fullscreen and below it otherwise.
            holder.itemView.post(DotsIndicatorRunnable(holder, if (item.isFullscreen) 0 else 1))
        }
    }
}
