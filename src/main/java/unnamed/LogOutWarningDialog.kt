package unnamed

import air.com.musclemotion.posture.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks before logging out; "Log out" sends "key_submit" to the screen that showed it. */
class LogOutWarningDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.logout_message)
            .setPositiveButton(R.string.log_out) { _, _ -> parentFragmentManager.setFragmentResult("key_submit", Bundle()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
