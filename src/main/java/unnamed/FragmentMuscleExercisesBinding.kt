/*
 * Holds the views of fragment_muscle_exercises as nested holders: the search field inside the
 * search-with-favourites holder, and the empty-list placeholder with its own root, title and
 * action. The only factory, inflate, creates the layout and fills every holder directly from the
 * inflated root, so all ids, nested ones included, are searched in that one tree.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout

/** The search field: its text and its clear button. */
class SearchViewBinding(@JvmField val etSearch: EditText, @JvmField val ivClear: ImageView)

/** The search field with the favourites switch beside it. */
class SearchViewWithFilterBinding(
    @JvmField val searchView: SearchViewBinding,
    @JvmField val flFavoritesWrapper: FrameLayout,
    @JvmField val ivFav: CheckBox,
)

/** The placeholder of an empty list: its text and its action. */
class EmptyListPlaceholderBinding(@JvmField val root: View, @JvmField val tvTitle: TextView, @JvmField val btnAction: Button)

/** The views of fragment_muscle_exercises. */
class FragmentMuscleExercisesBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val progressBar: MMProgressBar,
    @JvmField val searchViewWithFilter: SearchViewWithFilterBinding,
    @JvmField val emptyListPlaceholder: EmptyListPlaceholderBinding,
    @JvmField val swipeToRefresh: SwipeRefreshLayout,
    @JvmField val rvExercises: RecyclerView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentMuscleExercisesBinding {
            // With attach false the inflater returns the layout's root itself, which the binding
            // needs; the container still supplies layout params, and attaching happens by hand
            // only when a container is given.
            val view = inflater.inflate(R.layout.fragment_muscle_exercises, container, false)
            if (attach) container?.addView(view)
            // Each requireViewById throws if its id is absent, and the cast fails unless the
            // layout root is a ConstraintLayout; the type of each lookup is inferred from the
            // parameter it fills.
            return FragmentMuscleExercisesBinding(
                view as ConstraintLayout,
                view.requireViewById(R.id.tab_layout),
                view.requireViewById(R.id.progress_bar),
                SearchViewWithFilterBinding(
                    SearchViewBinding(view.requireViewById(R.id.et_search), view.requireViewById(R.id.iv_clear)),
                    view.requireViewById(R.id.fl_favorites_wrapper),
                    view.requireViewById(R.id.iv_fav),
                ),
                EmptyListPlaceholderBinding(view.requireViewById(R.id.empty_list_placeholder), view.requireViewById(R.id.tv_empty_title), view.requireViewById(R.id.btn_empty_action)),
                view.requireViewById(R.id.swipe_to_refresh),
                view.requireViewById(R.id.rv_exercises),
            )
        }
    }
}
