package unnamed

import air.com.musclemotion.posture.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog with an error: its message ("key_message"), and optionally its title ("key_title") and
 * the text of its close button ("key_button_close_text").
 */
class ErrorDialogFragment : DialogFragment() {
    val message: String? get() = arguments?.getString("key_message")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        return AlertDialog.Builder(requireContext())
            .setTitle(args?.getString("key_title") ?: getString(R.string.error_title))
            .setMessage(message ?: getString(R.string.something_went_wrong))
            .setPositiveButton(args?.getString("key_button_close_text") ?: getString(android.R.string.ok)) { _, _ -> dismiss() }
            .create()
    }
}

/** Shows [message] in an error dialog over this screen. */
fun Fragment.errorMessage(message: String) {
    val dialog = ErrorDialogFragment()
    dialog.arguments = Bundle().apply { putString("key_message", message) }
    dialog.show(childFragmentManager, "error_dialog_fragment_tag")
}
