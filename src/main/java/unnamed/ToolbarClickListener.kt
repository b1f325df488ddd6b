package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The muscular overview's toolbar buttons. Kind 0 is the back button: it acts as the system back
 * (the screen's back callback tracks the view and leaves). Kind 1 is the close button: in a bottom
 * sheet it closes the sheet that holds the screen, otherwise it acts as back.
 */
class ToolbarClickListener(private val fragment: MuscularOverviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1 && fragment.viewModel.bottomSheetMode != PresentationContext.DEFAULT) {
            var parent: Fragment? = fragment.parentFragment
            while (parent != null && parent !is DialogFragment) {
                parent = parent.parentFragment
            }
            parent?.dismiss()
            return
        }
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
