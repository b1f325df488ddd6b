package unnamed

import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import android.text.Editable
import android.text.TextWatcher

/** Checks a sign-up field again as it changes: [kind] 0 the email, 1 the full name, 2 the password. */
class SignUpTextWatcher(private val fragment: SignUpWithEmailFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        when (kind) {
            0 -> fragment.validateEmail(text)
            1 -> fragment.validateFullName(text)
            else -> fragment.validatePassword(text)
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
