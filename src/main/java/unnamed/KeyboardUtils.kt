package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard for a text field. */
object KeyboardUtils {

    /** Focuses [view] and opens the keyboard on it once the view is laid out. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
