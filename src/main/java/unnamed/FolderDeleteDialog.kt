/*
 * Shows a delete confirmation for one folder. onCreate reads the folder id and name from the
 * arguments, and onCreateView inflates the layout and builds the binding only if every required
 * child view exists. onViewCreated sets the width, puts the folder name into the message and
 * attaches a FolderDialogClickListener to each button. The binding is usable only between
 * onCreateView and onDestroyView, and each use goes through a null check.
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

class FolderDeleteDialog : BaseDialogFragment() {

    /**
     * Non-null only after every required view was found; onDestroyView clears it so the fragment
     * drops the view tree.
     */
    var binding: DialogDeleteFolderBinding? = null
    var folderId: String = ""
    var folderName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys fall back to empty strings, so neither field is ever null.
        folderId = arguments?.getString("bundle_folder_id") ?: ""
        folderName = arguments?.getString("bundle_folder_name") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_delete_folder, container, false)
        // Holds the ID being checked, so the error names the first absent view; if button_ok is
        // missing, it still holds R.id.button_ok.
        var missingId = R.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<View>(view, R.id.button_cancel) as CustomRippleMaterialButton?
        if (buttonCancel != null) {
            missingId = R.id.button_ok
            val buttonOk = ViewBindings.findChildViewById<View>(view, R.id.button_ok) as CustomRippleMaterialButton?
            if (buttonOk != null) {
                missingId = R.id.tv_name
                val tvName = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView?
                if (tvName != null) {
                    missingId = R.id.tv_title
                    // tv_title must exist, but the binding does not keep it.
                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? != null) {
                        val root = view as LinearLayout
                        binding = DialogDeleteFolderBinding(root, buttonCancel, buttonOk, tvName)
                        return root
                    }
                }
            }
        }
        // The null return below is reached only if missingView returns normally.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogWidthPercent(90)

        binding?.let {
            it.tvName.text = getString(R.string.are_you_sure_you_want_to_delete_folder, folderName)
        }

        // The OK button gets listener code 0 and the cancel button code 1. FolderDialogClickListener
        // tells the buttons apart only by this number, so keep each code paired with its view.
        binding?.let {
            it.buttonOk.setOnClickListener(
                FolderDialogClickListener(
                    this, 0
                )
            )
        }

        binding?.let {
            it.buttonCancel.setOnClickListener(
                FolderDialogClickListener(
                    this, 1
                )
            )
        }
    }
}
