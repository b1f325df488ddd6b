/*
 * Holds the views of the fragment_offline layout, its nested search field included, so screen code
 * reaches them as fields. Its inflate builds the layout, attaches it on request and looks up each
 * view once by id. requireViewById throws when an id is missing from the layout.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/** The search field of the offline screen: its text and its clear button. */
class OfflineSearchBinding(@JvmField val searchEditText: EditText, @JvmField val primary: ImageView)

/** The views of fragment_offline. */
class DownloadsOfflineBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backButton: ImageView,
    @JvmField val ivToolbarNoInternet: ImageView,
    @JvmField val searchView: OfflineSearchBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val progress: MMProgressBar,
    @JvmField val buttonCancel: MaterialButton,
    @JvmField val groupDownloadView: Group,
    @JvmField val groupNothingDownloaded: Group,
    @JvmField val groupNoInternetLayout: Group,
    @JvmField val bookButton: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DownloadsOfflineBinding {
            val root = inflater.inflate(R.layout.fragment_offline, parent, false) as ConstraintLayout
            // Inflating unattached and adding the root by hand keeps the ConstraintLayout itself
            // as root, since inflating into the parent would return the parent. With a null parent
            // nothing is added.
            if (attachToParent) parent?.addView(root)
            // T is taken from the constructor parameter each call fills, so a view of another
            // class there fails with ClassCastException.
            fun <T : View> find(id: Int): T = root.requireViewById(id)
            return DownloadsOfflineBinding(
                root,
                find(R.id.iv_back),
                find(R.id.iv_toolbar_no_internet),
                OfflineSearchBinding(find(R.id.et_search), find(R.id.iv_clear)),
                find(R.id.recycler_view),
                find(R.id.progress),
                find(R.id.button_cancel),
                find(R.id.group_download_view),
                find(R.id.group_nothing_downloaded),
                find(R.id.group_no_internet_layout),
                find(R.id.button_book)
            )
        }
    }
}
