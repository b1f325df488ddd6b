package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's small dialogs (folder rename and delete, new folder, download removal, locked
 * item, ...): a width given as a share of the screen, and the keyboard on a field.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Makes the dialog [percent] per cent of the screen wide; its height wraps its content. */
    fun setDialogWidthPercent(percent: Int) {
        val width = resources.displayMetrics.widthPixels * percent / 100
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showKeyboard(view: View) = KeyboardUtils.showKeyboard(view)
}
