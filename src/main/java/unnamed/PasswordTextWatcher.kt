package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.settings.my_profile.change_password.ChangePasswordFragment
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Checks a change-password field again as it is edited, once it failed a check: [field] 1 the
 * current password, 2 the new one, 0 the confirmation (against the new password's field).
 */
class PasswordTextWatcher(private val fragment: ChangePasswordFragment, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        when (field) {
            1 -> fragment.validateCurrentPassword(text)
            2 -> fragment.validateNewPassword(text)
            else -> fragment.validateConfirmPassword(
                fragment.view?.findViewById<EditText>(R.id.edit_text_password)?.text?.toString(), text
            )
        }
    }
}
