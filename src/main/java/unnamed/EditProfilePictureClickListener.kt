package unnamed

import android.view.View
import androidx.core.os.bundleOf

/**
 * The buttons of [EditProfilePictureDialogFragment]: 0 upload and 1 delete tell the profile screen
 * which was clicked (under "key_result"), 2 only closes; every button closes the dialog.
 */
class EditProfilePictureClickListener(
    private val dialog: EditProfilePictureDialogFragment,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> dialog.parentFragmentManager.setFragmentResult("key_result", bundleOf("type_clicked_button" to "type_upload_picture"))
            1 -> dialog.parentFragmentManager.setFragmentResult("key_result", bundleOf("type_clicked_button" to "type_delete_picture"))
        }
        dialog.dismiss()
    }
}
