/*
 * Helpers for search input: one sets a field's line and keyboard-action options, the other focuses
 * a view and asks the input method to show its keyboard.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Search fields take one line and offer "search" on the keyboard. */
object Chronology {
    @JvmStatic
    fun setupSearchField(field: EditText) {
        field.isSingleLine = true
        field.imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        // Focus comes first, since showSoftInput acts on the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

