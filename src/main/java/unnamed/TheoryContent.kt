package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

/** A row of the theory list; [viewType] 0 is the most viewed carousel, 1 a category. */
abstract class ContentBase(@JvmField val viewType: Int) {
    abstract val key: String
}

/** The most viewed videos carousel at the top of the theory list. */
data class TextContent(@JvmField val items: List<MostViewedVideo>) : ContentBase(0) {
    override val key: String get() = "most_viewed"
}

/** One sub-category of a category row with its videos. */
data class ContentGroup(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val items: List<ContentItemDetail>,
    @JvmField val complete: Boolean,
)

/** A category of the theory list: its title, its sub-categories and videos not in any of them. */
data class RichContent(
    @JvmField val categoryId: String,
    @JvmField val categoryName: String,
    @JvmField val title: String,
    @JvmField val groups: List<ContentGroup>,
    @JvmField val extras: List<ContentItemDetail>,
) : ContentBase(1) {
    override val key: String get() = categoryId
}

/** The preview that stood in the middle of a carousel, with what its "preview view" event reports. */
data class ContentState @JvmOverloads constructor(
    val type: String,
    val playbackState: PlaybackState,
    val entryPoint: EntryPoint,
    val videoId: String,
    val videoName: String,
    val exerciseName: String?,
    val chapter: String?,
    val subSubChapter: String?,
    val subChapter: String?,
    val section: String?,
    val homeSection: HomeSection? = null,
    val locked: Boolean = false,
) {
    /** The form the home feed's preview holders build: a home section and whether the item is locked. */
    constructor(
        entryPoint: EntryPoint,
        homeSection: HomeSection?,
        section: String?,
        chapter: String?,
        subChapter: String?,
        subSubChapter: String?,
        videoId: String,
        videoName: String,
        locked: Boolean,
        playbackState: PlaybackState,
        type: String,
    ) : this(type, playbackState, entryPoint, videoId, videoName, null, chapter, subSubChapter, subChapter, section, homeSection, locked)
}

/** Told when a save or unsave of an item has gone through. */
fun interface SaveCallback {
    fun onCallback()
}

/** [space] pixels below every row but the last. */
class ItemSpacing(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.bottom = if (position in 0 until count - 1) space else 0
    }
}

/** The arguments of the exercise details screen for one exercise. */
object ExerciseDetailsArgs {
    @JvmStatic
    fun createBundle(exerciseId: String): Bundle = bundleOf("exerciseId" to exerciseId)
}

fun String.toExerciseDetailsBundle(): Bundle = ExerciseDetailsArgs.createBundle(this)

/** The views of fragment_theory. */
class FragmentTheoryBinding(
    @JvmField val root: androidx.coordinatorlayout.widget.CoordinatorLayout,
    @JvmField val appBar: com.google.android.material.appbar.AppBarLayout,
    @JvmField val searchLayout: android.widget.LinearLayout,
    @JvmField val progressBar: air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout,
)
