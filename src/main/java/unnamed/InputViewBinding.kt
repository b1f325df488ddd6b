/*
 * Lets callers reach an input card's text field and clear icon through fields instead of lookups.
 * The companion's bind takes the inflated card, finds both children by id, and passes the resource
 * name of any id it cannot find to ViewBindingErrors.missingView.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView

/** The views of view_input_card: the card, its text field (primary) and its clear icon (secondary). */
class InputViewBinding(
    @JvmField val card: MaterialCardView,
    @JvmField val primary: AppCompatEditText,
    @JvmField val secondary: ImageView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): InputViewBinding {
            val field = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_field)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(R.id.input_field))
            val clear = ViewBindings.findChildViewById<ImageView>(view, R.id.input_clear)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(R.id.input_clear))
            // The root itself must be a MaterialCardView; any other view type fails this cast with
            // ClassCastException.
            return InputViewBinding(view as MaterialCardView, field, clear)
        }
    }
}
