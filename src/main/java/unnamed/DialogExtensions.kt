package unnamed

import android.content.Context
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

fun Context.shortToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.shortToast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

/** The field takes taps (and the keyboard) though it sits in a dialog. */
fun EditText.makeClickable() {
    isClickable = true
    isFocusableInTouchMode = true
}

/** Tells the screen that showed the dialog what was picked (under "key_result") and closes it. */
fun DialogFragment.hideDialog(clickedType: String) {
    parentFragmentManager.setFragmentResult("key_result", bundleOf("clicked_type" to clickedType))
    dismiss()
}
