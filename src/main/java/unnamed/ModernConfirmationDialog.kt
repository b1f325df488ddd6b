package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A question with two buttons: its title ("title_key"), its message ("stylable_message_key" or
 * "message_key") and the texts of its buttons ("cancel_button_text_key",
 * "confirm_button_text_key"). The answer goes to the fragment manager that shows it, under
 * "confirmation_result", with "button_type_clicked_key" "submit_button_clicked" or
 * "cancel_button_clicked".
 */
class ModernConfirmationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val message = args.getCharSequence("stylable_message_key") ?: args.getString("message_key")
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title_key"))
            .setMessage(message?.takeIf { it.isNotEmpty() })
            .setPositiveButton(args.getString("confirm_button_text_key") ?: getString(android.R.string.ok)) { _, _ -> answer("submit_button_clicked") }
            .setNegativeButton(args.getString("cancel_button_text_key") ?: getString(android.R.string.cancel)) { _, _ -> answer("cancel_button_clicked") }
            .create()
    }

    private fun answer(button: String) {
        parentFragmentManager.setFragmentResult("confirmation_result", bundleOf("button_type_clicked_key" to button))
    }
}
