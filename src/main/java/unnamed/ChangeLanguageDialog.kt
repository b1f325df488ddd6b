/*
 * Shows a change-language dialog at ninety percent width, and each of its two buttons gets a
 * ChangeLanguageClickListener built with a different integer. onCreateView inflates the layout,
 * checks that both buttons and the title exist and stores the buttons in binding. onViewCreated
 * then adds the listeners, and onDestroyView drops binding.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class ChangeLanguageDialog : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; while it is null, the safe calls in
     * onViewCreated add no listeners.
     */
    private var binding: ButtonPair? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogWidthPercent(90)

        binding?.second?.setOnClickListener(
            ChangeLanguageClickListener(this, 0)
        )

        binding?.first?.setOnClickListener(
            ChangeLanguageClickListener(this, 1)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.dialog_change_language,
            container,
            false
        )

        // The title view is looked up only to confirm that it exists; it is not kept in binding.
        val button1 = ViewBindings.findChildViewById<View>(rootView, R.id.button_no) as CustomRippleMaterialButton?
        val button2 = ViewBindings.findChildViewById<View>(rootView, R.id.button_yes) as CustomRippleMaterialButton?
        val button3 = ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as TextView?

        if (button1 != null && button2 != null && button3 != null) {
            return (rootView as LinearLayout).also {
                binding = ButtonPair(it, button1, button2)
            }
        }
        // Names the first missing view, checking button_no, then button_yes, then tv_title.
        val string = if (button1 == null) {
            R.id.button_no
        } else if (button2 == null) {
            R.id.button_yes
        } else {
            R.id.tv_title
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(string)))
    }
}
