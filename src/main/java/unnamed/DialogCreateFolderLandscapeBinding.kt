/*
 * Inflates the landscape create-folder dialog and binds its five child views by id. If any view is
 * absent, inflation fails through ViewBindingErrors.missingView, which reports the missing id's
 * resource name.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The views of dialog_create_folder_landscape. */
class DialogCreateFolderLandscapeBinding(
    @JvmField val root: View,
    @JvmField val editText: TextInputEditText,
    @JvmField val inputLayout: TextInputLayout,
    @JvmField val tvError: TextView,
    @JvmField val buttonOk: CustomRippleMaterialButton,
    @JvmField val buttonCancel: CustomRippleMaterialButton,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogCreateFolderLandscapeBinding {
            // Inflating with attachToRoot false returns the layout's own root, not the parent. The
            // next line then attaches it only if asked; a null parent adds nothing.
            val view = inflater.inflate(R.layout.dialog_create_folder_landscape, parent, false)
            if (attach) parent?.addView(view)
            // find is generic, so each call takes its view type from the matching constructor
            // parameter.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(id))
            // The ids must stay in the constructor's parameter order, because a mismatched type
            // would surface as a cast failure.
            return DialogCreateFolderLandscapeBinding(
                view, find(R.id.edit_text), find(R.id.input_layout), find(R.id.tv_error), find(R.id.button_ok), find(R.id.button_cancel)
            )
        }
    }
}
