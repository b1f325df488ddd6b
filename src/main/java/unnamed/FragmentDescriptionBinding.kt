/*
 * Binds fragment_description to its scroll root and description text, and joins a structure text
 * and an actions text with two HTML line breaks, so joinContent("A", "B") gives "A<br><br>B".
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import air.com.musclemotion.posture.R

/** The views of fragment_description that DescriptionFragment uses. */
class FragmentDescriptionBinding(
    private val rootView: NestedScrollView,
    @JvmField val tvDescription: TextView,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentDescriptionBinding {
            // Looks for the text view among the root's descendants; when it is absent, throws
            // NullPointerException naming the id's resource, before the root cast below is tried.
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_description))
            return FragmentDescriptionBinding(view as NestedScrollView, description)
        }
    }
}

/** The sub-muscle's structure and actions as one text, a blank line between them. */
fun joinContent(structure: String, actions: String): String = "$structure<br><br>$actions"
