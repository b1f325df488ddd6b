/*
 * Plain holders for the views of three layouts: the subcategories screen, its search bar and a
 * sub-category tab. Only the search bar holder has a bind, which finds its two children by id
 * under the given root; the other two take their views ready-made through their constructors.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of fragment_subcategories. */
class SubCategoriesBinding(
    val root: ConstraintLayout,
    val btnCancel: CustomRippleMaterialButton,
    val headerContainer: LinearLayoutCompat,
    val ivSearch: ImageView,
    val layoutSearch: LinearLayout,
    val pager: ViewPager2,
    val progress: MMProgressBar,
    val searchBar: SearchBarBinding,
    val tabLayout: TabLayout,
    val toolbar: MMToolbar,
    val tvAllVideos: AppCompatTextView,
)

/** The views of layout_search_bar: the clear button (primary) and the search field (secondary). */
class SearchBarBinding(val root: View, val primary: ImageView, val secondary: EditText) {
    companion object {
        fun bind(root: View): SearchBarBinding {
            // Each lookup searches under root; when a child is absent, a message built from the
            // id's resource name goes to ViewBindingErrors.missingView, and iv_clear is looked up
            // before et_search.
            val clear = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_clear)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_clear))
            val field = ViewBindings.findChildViewById<EditText>(root, R.id.et_search)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(R.id.et_search))
            // Constructor order matters: the clear button lands in primary and the search field in
            // secondary, while root is kept as given, without a cast.
            return SearchBarBinding(root, clear, field)
        }
    }
}

/** The views of fragment_sub_category_tab. */
class FragmentSubCategoryTabBinding(
    val root: LinearLayoutCompat,
    val notFoundedLayoutPlaceholder: LinearLayout,
    val progressBar: MMProgressBar,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val videoItemRecycler: RecyclerView,
)
