/*
 * Gives typed access to the search bar's views: bind looks up the clear icon and the query field
 * under the root by ID, and hands any missing one to ViewBindingErrors.missingView with its
 * resource name.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBindings

/** The views of view_search_bar: the query field and its clear icon. */
class SearchFolderBinding(
    @JvmField val root: View,
    @JvmField val clearIcon: ImageView,
    @JvmField val searchField: AppCompatEditText,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): SearchFolderBinding {
            val clear = ViewBindings.findChildViewById<ImageView>(view, R.id.clear_icon)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(R.id.clear_icon))
            val field = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.search_field)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(R.id.search_field))
            // The root is the view passed in, not one of its children.
            return SearchFolderBinding(view, clear, field)
        }
    }
}
