package unnamed

import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText

/** True for an address of the form name@host.domain. */
fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A sign-up password has at least six characters. */
fun String.isValidPassword(): Boolean = length >= 6

/** True when the text has a character that is not white space. */
fun String.isNotBlankText(): Boolean = isNotBlank()

/** The keyboard's action key closes it. */
fun EditText.imeDone() {
    imeOptions = EditorInfo.IME_ACTION_DONE
}

/** One line of text; the keyboard's action key closes it. */
fun TextInputEditText.applyInputStyle() {
    isSingleLine = true
    imeOptions = EditorInfo.IME_ACTION_DONE
}

/** Shows the clear icon at the end of the field while it holds text. */
fun EditText.setupClearButtonWithAction() {
    addTextChangedListener(afterTextChanged = { text ->
        val icon = if (text.isNullOrEmpty()) 0 else air.com.musclemotion.posture.R.drawable.ic_clear
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
    })
}

/** Closes the keyboard when the input loses the focus. */
fun EditText.hideKeyboardOnFocus() {
    setOnFocusChangeListener { view, hasFocus -> if (!hasFocus) view.hideKeyboard() }
}

/** Clicks closer than [intervalMs] to the previous one are ignored, so a double tap acts once. */
fun View.setSafeClickListener(intervalMs: Long = 600L, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            onClick(it)
        }
    }
}

/** [setSafeClickListener] with a plain click listener. */
fun View.setupDebouncedClick(listener: View.OnClickListener) = setSafeClickListener { listener.onClick(it) }

/** [setSafeClickListener] with an action that takes no view. */
fun View.setupDebouncedClick(action: () -> Unit) = setSafeClickListener { action() }

/** The app's version name, as the back end wants it with a log in or sign up. */
fun android.content.Context.appVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/** The flag shown for a language code; an unknown code shows the English flag. */
fun String.toResId(): Int = when (this) {
    "ru" -> air.com.musclemotion.posture.R.drawable.russia_flag
    "de" -> air.com.musclemotion.posture.R.drawable.german_flag
    "ko" -> air.com.musclemotion.posture.R.drawable.korean_flag
    "pt" -> air.com.musclemotion.posture.R.drawable.brazil_flag
    "es" -> air.com.musclemotion.posture.R.drawable.spain_flag
    else -> air.com.musclemotion.posture.R.drawable.england_flag
}
