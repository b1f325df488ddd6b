/*
 * Holds the views of the sale popup: inflate builds the layout, and bind fills the binding with
 * the root and five required children, each looked up by id.
 */
package air.com.musclemotion.posture.databinding

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewBindingErrors

/** The views of fragment_sale_popup. */
class FragmentSalePopupBinding(
    private val rootView: ConstraintLayout,
    val buttonClickToSave: CustomRippleMaterialButton,
    val ibClose: ImageButton,
    val ivBackground: ImageView,
    val ivOffer: ImageView,
    val tvSaleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSalePopupBinding {
            val root = inflater.inflate(R.layout.fragment_sale_popup, parent, false)
            // Attach is false in the inflate call so root stays the popup's own view; it joins the
            // parent only when attachToParent is true and a parent is given.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentSalePopupBinding {
            // An id with no view under root goes to missingView with the id's resource name, so
            // bind never hands a null view to the constructor.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(id))
            // The layout's root must be a ConstraintLayout, or this cast fails.
            return FragmentSalePopupBinding(
                root as ConstraintLayout,
                find(R.id.button_click_to_save),
                find(R.id.ib_close),
                find(R.id.iv_background),
                find(R.id.iv_offer),
                find(R.id.tv_sale_text),
            )
        }
    }
}
