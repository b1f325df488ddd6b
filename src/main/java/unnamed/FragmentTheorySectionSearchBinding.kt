/*
 * Models the theory section search screen's views, with its search box as a nested
 * SearchInputBinding. bind builds that box from its root view: it looks up the edit field by id
 * and takes the root itself as the surrounding text input layout. The root passed in must be a
 * TextInputLayout, or the cast throws.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of fragment_theory_section_search. */
class FragmentTheorySectionSearchBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val searchLayout: SearchInputBinding,
    @JvmField val placeholder: LinearLayout,
    @JvmField val progress: MMProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val toolbar: MMToolbar,
)

/** The views of layout_search_input: the field ([primary]) and its layout with the clear icon ([secondary]). */
class SearchInputBinding(@JvmField val primary: TextInputEditText, @JvmField val secondary: TextInputLayout) {
    companion object {
        @JvmStatic
        fun bind(root: View): SearchInputBinding {
            // findChildViewById gives null when no view with R.id.et_search lies under root, and
            // the error helper then receives that id's resource name.
            val field = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.et_search)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(R.id.et_search))
            return SearchInputBinding(field, root as TextInputLayout)
        }
    }
}
