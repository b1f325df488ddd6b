/*
 * Binds fragment_home_details and wraps its search bar in a SearchFieldBinding. inflate builds the
 * view and passes it to bind, which finds each child by id and hands the first missing one to
 * ViewBindingErrors.missingView; SearchFieldBinding.bind in turn reuses SearchBarBinding and
 * renames its two views.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/** The views of fragment_home_details. */
class FragmentHomeDetailsBinding(
    private val rootView: LinearLayoutCompat,
    val buttonCancel: CustomRippleMaterialButton,
    val progress: MMProgressBar,
    val rvVideoItems: RecyclerView,
    val searchView: SearchFieldBinding,
    val swipeRefreshLayout: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeDetailsBinding {
            // Inflating with attachToParent false returns the layout's own root rather than the
            // parent, while the parent still supplies layout params; attaching is done by hand
            // next and is skipped when parent is null.
            val root = inflater.inflate(R.layout.fragment_home_details, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentHomeDetailsBinding {
            // T is inferred from the constructor parameter each call fills, so one helper serves
            // every view type; a missing id goes with its resource name to
            // ViewBindingErrors.missingView.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentHomeDetailsBinding(
                root as LinearLayoutCompat,
                find(R.id.button_cancel),
                find(R.id.progress),
                find(R.id.rv_video_items),
                SearchFieldBinding.bind(find(R.id.searchView)),
                find(R.id.swipeRefreshLayout),
            )
        }
    }
}

/** The views of layout_search_bar as the "see all" screen names them: the field and its clear icon. */
class SearchFieldBinding(val root: View, val editText: EditText, val iconRight: ImageView) {
    companion object {
        fun bind(root: View): SearchFieldBinding {
            val bar = SearchBarBinding.bind(root)
            // SearchBarBinding's secondary becomes the edit text and its primary the right icon.
            return SearchFieldBinding(root, bar.secondary, bar.primary)
        }
    }
}
