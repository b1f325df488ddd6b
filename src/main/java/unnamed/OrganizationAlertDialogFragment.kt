/*
 * Shows an organization alert dialog whose only action closes it. onCreateView inflates the
 * layout, fails fast if the yes button or the description is missing, and stores the root and the
 * button in binding. onViewCreated sizes the dialog and makes the button dismiss it. onDestroyView
 * clears binding.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** The dialog's binding: its root and the close button. */
private typealias DataStore = Pair<LinearLayout, CustomRippleMaterialButton>

class OrganizationAlertDialogFragment : BaseDialogFragment() {

    // The binding is non-null only between onCreateView and onDestroyView; first holds the root
    // layout and second holds the yes button.
    var binding: DataStore? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_alert_organization, container, false)
        val buttonYes = ViewBindings.findChildViewById<View>(view, R.id.button_yes) as CustomRippleMaterialButton?
        if (buttonYes == null) {
            val missingId = view.resources.getResourceName(R.id.button_yes)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The description must be present, but it is not kept in binding.
        val textDescription = ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?
        if (textDescription == null) {
            val missingId = view.resources.getResourceName(R.id.tv_description)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast assumes the layout root is a LinearLayout.
        val layoutRoot = view as LinearLayout
        binding = DataStore(layoutRoot, buttonYes)
        return layoutRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogWidthPercent(90)
        // The safe call skips the click wiring when binding is null. onCreateView sets binding
        // before this method runs.
        binding?.apply {
            second.setOnClickListener {
                dismiss()
            }
        }
    }

}
