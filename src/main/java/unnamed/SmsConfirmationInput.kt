package unnamed

import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * The code view's input connection. The keyboard's backspace arrives as deleteSurroundingText,
 * which the plain connection ignores for a view without text, so it is sent as a DEL key.
 */
class SmsConfirmationInputConnection(target: InputConnection, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean =
        if (beforeLength == 1 && afterLength == 0) {
            sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        } else {
            super.deleteSurroundingText(beforeLength, afterLength)
        }
}

/** Digits are added to the code, DEL removes the last one and Enter closes the keyboard. */
class SmsConfirmationKeyListener(private val view: SmsConfirmationView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = view.enteredCode
        return when {
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                if (code.length < view.style.codeLength) {
                    view.enteredCode = code + (keyCode - KeyEvent.KEYCODE_0)
                }
                true
            }
            keyCode == KeyEvent.KEYCODE_DEL -> {
                view.enteredCode = code.dropLast(1)
                true
            }
            keyCode == KeyEvent.KEYCODE_ENTER -> {
                v.hideKeyboard()
                true
            }
            else -> false
        }
    }
}

/** A long press offers to paste a code from the clipboard. */
class SmsConfirmationLongClickListener(private val view: SmsConfirmationView) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        view.startActionMode(view.gestureDetector, android.view.ActionMode.TYPE_FLOATING)
        return true
    }
}
