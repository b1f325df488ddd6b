package unnamed

import android.graphics.Typeface
import android.widget.EditText

/** A new password as the screens accept it: at least 6 characters. */
fun String?.hasContent(): Boolean = this != null && length >= 6

/** A password field keeps the default typeface, not the monospace one its input type brings. */
fun EditText.setupEditText() {
    typeface = Typeface.DEFAULT
}
