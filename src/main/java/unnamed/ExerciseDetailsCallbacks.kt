package unnamed

import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * The details screen's plain callbacks: kind 0 runs when the sheet holding the screen is
 * dismissed (the view is reported), kind 1 when the player is swiped down (an expanded player
 * collapses).
 */
class ExerciseDetailsResultCallback(private val fragment: ExerciseDetailsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.trackExerciseView()
        } else if (fragment.viewModel.isPlayerExpanded.value || fragment.viewModel.isFullscreen) {
            fragment.onClose()
        }
    }
}

/**
 * Gaps between the items of the details lists: kind 0 above every row but the first, kind 1 before
 * every card but the first; [margin] in pixels, 8dp when not given.
 */
class ExerciseDetailsItemDecoration(private val kind: Int, private val margin: Int = -1) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val gap = if (margin >= 0) margin else (8 * view.resources.displayMetrics.density).toInt()
        if (kind == 0) outRect.top = gap else outRect.left = gap
    }
}

/** A tab picked by the user selects its video category and shows that category's first page. */
class TabSelectedListener(private val fragment: ExerciseDetailsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val category = VideoCategory.entries[tab.position]
        val model = fragment.viewModel
        if (model.videoTabState.value == category) return
        model.videoTabState.value = category
        val page = if (category == VideoCategory.CORRECT_VIDEOS) 0 else model.correctVideosCount()
        model.currentPosition = page
        fragment.binding?.pager?.setCurrentItem(page, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/**
 * A tap on a video tab, also when it is already selected: kind 1 goes back to the first correct
 * video, kind 0 to the first mistake (when there is one).
 */
class DetailsTabClickListener(private val fragment: ExerciseDetailsFragment, private val tab: TabLayout.Tab, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.viewModel
        val page = if (kind == 1) 0 else model.correctVideosCount()
        if (kind == 0 && model.selectedMusclesState.value?.mistakesVideos.isNullOrEmpty()) return
        if (!tab.isSelected) tab.select()
        model.currentPosition = page
        fragment.binding?.pager?.setCurrentItem(page, true)
    }
}

/** Keeps the page, the dots and the category tab in step with the video pager. */
class ViewPagerCallback(private val fragment: ExerciseDetailsFragment, private val count: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val model = fragment.viewModel
        model.currentPosition = position
        ExerciseDetailsFragment.setupDots(fragment, count, position)
        showVideoDescription(fragment, (fragment.binding?.pager?.adapter as? VideoPagerAdapter)?.videos?.getOrNull(position)?.description)
        val category = if (position < model.correctVideosCount()) VideoCategory.CORRECT_VIDEOS else VideoCategory.COMMON_MISTAKES
        if (model.videoTabState.value != category) {
            model.videoTabState.value = category
            fragment.binding?.tabLayout?.let { it.selectTab(it.getTabAt(category.ordinal), true) }
        }
    }
}

/** Grows the lifted player container from its collapsed height to the root's, up to the top. */
class PlayerExpandUpdateListener(
    private val startHeight: Int,
    private val rootHeight: Int,
    private val playerTop: Int,
    private val playerContainer: ConstraintLayout?,
    private val fragment: ExerciseDetailsFragment,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val f = animation.animatedValue as Float
        if (fragment.binding == null) return
        playerContainer?.updateLayoutParams<RelativeLayout.LayoutParams> {
            height = startHeight + ((rootHeight - startHeight) * f).toInt()
            topMargin = (playerTop * (1 - f)).toInt()
        }
    }
}

/** The expanded player fills the root. */
class PlayerExpandEndListener(
    private val playerContainer: ConstraintLayout?,
    private val fragment: ExerciseDetailsFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.transitionAnimator = null
        if (fragment.binding == null) return
        playerContainer?.updateLayoutParams<RelativeLayout.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            topMargin = 0
        }
    }
}

/** Shrinks the player from the full root back to its 16:9 height below the tabs. */
class PlayerCollapseUpdateListener(
    private val overlayHeight: Int,
    private val targetHeight: Int,
    private val playerTop: Int,
    private val marginTop: Int,
    private val fragment: ExerciseDetailsFragment,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val f = animation.animatedValue as Float
        fragment.binding?.playerPagerContainer?.updateLayoutParams<RelativeLayout.LayoutParams> {
            height = overlayHeight + ((targetHeight + marginTop - overlayHeight) * f).toInt()
            topMargin = (playerTop * f).toInt()
        }
    }
}

/** The collapsed player goes back into the scrolling layout, below the tabs. */
class PlayerCollapseEndListener(
    private val fragment: ExerciseDetailsFragment,
    private val playerContainer: ConstraintLayout?,
    private val mainLayout: ConstraintLayout?,
    private val tabWrapper: CardView?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.transitionAnimator = null
        val binding = fragment.binding ?: return
        if (playerContainer == null || mainLayout == null || tabWrapper == null) return
        (binding.rootLayout as? RelativeLayout)?.removeView(playerContainer)
        mainLayout.addView(playerContainer)
        playerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = tabWrapper.id
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.emptyView?.visibility = View.GONE
        binding.translationComingSoonLayout?.let { layout ->
            (layout.root as LinearLayout).updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = R.id.player_pager_container
            }
        }
    }
}

/**
 * A video handed back to the details screen (a finished download or an unlocked item): the pager
 * moves to its page when the exercise shows it.
 */
class VideoResultTask(
    private val data: VideoData?,
    private val fragment: ExerciseDetailsFragment,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val videoId = data?.videoId ?: return
        val page = fragment.viewModel.selectedMusclesState.value?.items?.indexOfFirst { it.id == videoId } ?: -1
        if (page < 0) return
        fragment.viewModel.currentPosition = page
        fragment.binding?.pager?.setCurrentItem(page, false)
    }
}

/**
 * A tap on a card of the details lists: kind 0 an enrichment video (opens the video screen),
 * kind 1 an alternative exercise. Each tap is counted for the exercise's view event.
 */
class ItemClickCallback(private val fragment: ExerciseDetailsFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        if (kind == 0) {
            val video = item as EnrichmentVideoEntity
            fragment.viewModel.enrichmentVideosClicked.add(video.id)
            fragment.openVideo(video)
        } else {
            val exercise = item as ExerciseVideoEntity
            fragment.viewModel.alternativeExercisesClicked.add(exercise.id)
            fragment.openItem(exercise)
        }
    }
}
