/*
 * Wraps an inflated fragment_book root and finds its reader container, empty-book text and
 * progress bar in it; the constructor is private, so bind is the only way to create one.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView

/** The views of layout fragment_book: the reader's container, the empty-book text and the progress. */
class FragmentBookBinding private constructor(@JvmField val root: FrameLayout) {
    /**
     * Each lookup runs in declaration order while bind constructs the object, and requireViewById
     * throws at once if its id is absent.
     */
    @JvmField val secondary: FragmentContainerView = root.requireViewById(R.id.book_container)
    @JvmField val primary: TextView = root.requireViewById(R.id.tv_empty_book)
    @JvmField val progressBar: ProgressBar = root.requireViewById(R.id.progress_bar)

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentBookBinding = FragmentBookBinding(view as FrameLayout)
    }
}
