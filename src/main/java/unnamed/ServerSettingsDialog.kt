package unnamed

import air.com.musclemotion.posture.R
import android.app.Dialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The log-in screen's hidden server settings: the address of the back end ("sp_server"). The app
 * uses a new address from its next start, when its network client is built.
 */
class ServerSettingsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val input = EditText(requireContext()).apply {
            setText(prefs.getString("sp_server", ""))
            hint = "https://host/api/v1/"
            isSingleLine = true
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.server_settings)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                prefs.edit().putString("sp_server", input.text.toString().trim()).apply()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
