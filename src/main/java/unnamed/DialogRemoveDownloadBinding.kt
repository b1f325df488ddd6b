/*
 * Inflates dialog_remove_download and binds its cancel and remove buttons. If either id is absent,
 * inflation fails through ViewBindingErrors.missingView.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings

/** The views of dialog_remove_download. */
class DialogRemoveDownloadBinding(
    @JvmField val root: View,
    @JvmField val buttonCancel: CustomRippleMaterialButton,
    @JvmField val buttonRemove: CustomRippleMaterialButton,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogRemoveDownloadBinding {
            // The view is inflated unattached, so it is the dialog's own root. With attach true,
            // it joins parent only when parent is non-null.
            val view = inflater.inflate(R.layout.dialog_remove_download, parent, false)
            if (attach) parent?.addView(view)
            // Both bound views are CustomRippleMaterialButton, so find returns that type directly
            // instead of taking a type parameter.
            fun find(id: Int): CustomRippleMaterialButton = ViewBindings.findChildViewById(view, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(id))
            return DialogRemoveDownloadBinding(view, find(R.id.button_cancel), find(R.id.button_remove))
        }
    }
}
