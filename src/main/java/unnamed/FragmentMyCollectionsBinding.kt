/*
 * Binds an already inflated fragment_my_collections root: bind casts it to ConstraintLayout and
 * fills the toolbar, tabs, pager, progress and a separate search-bar holder with requireViewById,
 * so any absent id throws at once.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/** The search bar of the collections screen. */
class CollectionsSearchBarBinding(
    @JvmField val root: LinearLayout,
    @JvmField val searchField: EditText,
    @JvmField val clearIcon: ImageView
)

/** The views of fragment_my_collections. */
class FragmentMyCollectionsBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val searchBar: CollectionsSearchBarBinding,
    @JvmField val cancelButton: TextView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val progressBar: MMProgressBar
) {
    /**
     * Exposes the root typed as plain View, for callers that need no ConstraintLayout.
     */
    val root: View get() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentMyCollectionsBinding {
            val root = view as ConstraintLayout
            // The search-bar holder takes the bar's own layout plus its field and clear icon, all
            // found from the fragment root rather than from inside the bar.
            return FragmentMyCollectionsBinding(
                root,
                root.requireViewById(R.id.toolbar),
                CollectionsSearchBarBinding(
                    root.requireViewById(R.id.search_bar),
                    root.requireViewById(R.id.search_field),
                    root.requireViewById(R.id.clear_icon)
                ),
                root.requireViewById(R.id.cancel_button),
                root.requireViewById(R.id.tab_layout),
                root.requireViewById(R.id.view_pager),
                root.requireViewById(R.id.progress_bar)
            )
        }
    }
}
