/*
 * Holds the views of the collection tab page: the folder list, a progress bar, and the search
 * results with their "nothing found" text. inflate builds the layout and looks up every view by id
 * before it returns the binding.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A collections tab's search results: the files found and the "nothing found" text. */
class SearchResultsHolder(@JvmField val first: RecyclerView, @JvmField val second: TextView)

/** The views of fragment_collection_tab, the page of each tab of My collections. */
class CollectionTabBinding(
    @JvmField val root: FrameLayout,
    @JvmField val list: RecyclerView,
    @JvmField val progress: ProgressBar,
    @JvmField val holder: SearchResultsHolder
) {
    companion object {
        /**
         * Callable from Java as CollectionTabBinding.inflate.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CollectionTabBinding {
            // The layout is always inflated detached. When attachToParent is true it is added to
            // the parent afterwards, and a null parent is skipped.
            val root = inflater.inflate(R.layout.fragment_collection_tab, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(root)
            // requireViewById throws if any id is missing from the layout, so a returned binding
            // always holds every view.
            return CollectionTabBinding(
                root,
                root.requireViewById(R.id.rv_collection_list),
                root.requireViewById(R.id.pb_collection),
                SearchResultsHolder(root.requireViewById(R.id.rv_collection_files), root.requireViewById(R.id.tv_collection_nothing_found))
            )
        }
    }
}
