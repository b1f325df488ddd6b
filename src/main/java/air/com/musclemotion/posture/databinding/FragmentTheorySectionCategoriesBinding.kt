/*
 * Holds the views of the theory section categories screen and of the search row it includes. bind
 * looks up the app bar, the introduction video card, the list and the refresh layout by id. It
 * also finds the included search row, which LayoutSearchFieldBinding.bind then searches for its
 * own text field.
 */
package air.com.musclemotion.posture.databinding

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import unnamed.ViewBindingErrors

/** The views of fragment_theory_section_categories. */
class FragmentTheorySectionCategoriesBinding(
    private val rootView: CoordinatorLayout,
    val appBar: AppBarLayout,
    val introductionVideoCardView: IntroductionVideoCardView,
    val layoutSearch: LayoutSearchFieldBinding,
    val rvYogaExercises: RecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTheorySectionCategoriesBinding {
            val root = inflater.inflate(R.layout.fragment_theory_section_categories, parent, false)
            // The layout is inflated unattached so root is the screen's own view; it is added to
            // the parent only on request.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentTheorySectionCategoriesBinding {
            // Each lookup takes its type from the parameter it fills; a missing id goes to
            // missingView with its resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root must be a CoordinatorLayout and the search row's root a LinearLayout, or a
            // cast here or in LayoutSearchFieldBinding.bind fails.
            return FragmentTheorySectionCategoriesBinding(
                root as CoordinatorLayout,
                find(R.id.app_bar),
                find(R.id.introduction_video_card_view),
                LayoutSearchFieldBinding.bind(find(R.id.layout_search)),
                find(R.id.rv_yoga_exercises),
                find(R.id.swipe_refresh_layout),
            )
        }
    }
}

/** The views of layout_search_field: a search field in a row. */
class LayoutSearchFieldBinding(private val rootView: LinearLayout, val etSearch: TextView) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun bind(root: View): LayoutSearchFieldBinding {
            // Only et_search is looked up, under the row's root; if it is absent, missingView gets
            // its resource name, as in the screen's own lookups.
            val etSearch = ViewBindings.findChildViewById<TextView>(root, R.id.et_search)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(R.id.et_search))
            return LayoutSearchFieldBinding(root as LinearLayout, etSearch)
        }
    }
}
