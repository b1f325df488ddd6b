/*
 * Holds the views of the most-viewed screen: inflate builds the layout and passes its root to
 * bind, which looks up each required child by id and hands them, in constructor order, to the
 * binding. The search bar is an included layout, so its root is found here and bound through
 * SearchBarBinding into a binding of its own.
 */
package air.com.musclemotion.posture.databinding

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import unnamed.SearchBarBinding
import unnamed.ViewBindingErrors

/** The views of fragment_most_viewed. */
class FragmentMostViewedBinding(
    private val rootView: LinearLayoutCompat,
    val buttonCancel: CustomRippleMaterialButton,
    val headerContainer: LinearLayoutCompat,
    val ivSearch: ImageView,
    val layoutSearch: LinearLayout,
    val progressBar: MMProgressBar,
    val searchView: SearchBarBinding,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val videoItemRecycler: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMostViewedBinding {
            val root = inflater.inflate(R.layout.fragment_most_viewed, parent, false)
            // Inflating with attach false keeps the returned view as the layout's own root rather
            // than the parent, so it is added to the parent only when asked; a null parent skips
            // the add.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentMostViewedBinding {
            // The type each lookup returns comes from the constructor parameter it fills; an id
            // with no view under root goes to missingView with the id's resource name instead of
            // yielding null.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(id))
            // The cast fails with a ClassCastException if the layout's root is not a
            // LinearLayoutCompat.
            return FragmentMostViewedBinding(
                root as LinearLayoutCompat,
                find(R.id.button_cancel),
                find(R.id.header_container),
                find(R.id.iv_search),
                find(R.id.layout_search),
                find(R.id.progressBar),
                SearchBarBinding.bind(find(R.id.searchView)),
                find(R.id.swipeRefreshLayout),
                find(R.id.videoItemRecycler),
            )
        }
    }
}
