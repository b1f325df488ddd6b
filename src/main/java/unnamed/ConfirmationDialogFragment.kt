/*
 * Shows a confirmation dialog whose title, message and button labels come from the fragment
 * arguments, and reports the user's choice to the parent fragment manager. onCreate copies the
 * arguments into fields, onCreateView inflates the layout and binds its four views, and
 * onViewCreated fills the views and wires the buttons. Each button dismisses the dialog and then
 * sets a result holding CONFIRMATION_CONFIRM_RESULT, while onDismiss sets an empty result under
 * the same request key.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings

/**
 * Shows a title, a message and two buttons. The choice goes to parentFragmentManager.setFragmentResult under
 * CONFIRMATION_REQUEST.
 */
class ConfirmationDialogFragment : BaseDialogFragment() {
    private var title: String? = null
    private var message: String? = null
    /**
     * Takes precedence over message when the arguments hold a stylable message, so its spans are
     * shown.
     */
    private var styledMessage: SpannableString? = null
    private var cancelButtonText: String? = null
    private var confirmButtonText: String? = null
    /**
     * Assigned only in onCreateView, and onViewCreated reads it, so the bind must succeed first.
     */
    private lateinit var binding: DialogModernConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys leave these fields null, which later hides the title or
        // message view.
        title = arguments?.getString(ARG_DIALOG_TITLE)
        message = arguments?.getString(ARG_DIALOG_MESSAGE)
        // Read as a CharSequence so that spans survive, and SpannableString keeps them in a
        // spanned copy.
        arguments?.getCharSequence(ARG_DIALOG_STYLABLE_MESSAGE)?.let {
            styledMessage = SpannableString(it)
        }
        cancelButtonText = arguments?.getString(ARG_CANCEL_BUTTON_TEXT)
        confirmButtonText = arguments?.getString(ARG_CONFIRM_BUTTON_TEXT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_modern_confirmation, container, false)
        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.button_no
        // Each view is looked up only if the previous lookup succeeded, so the first missing view
        // ends the chain with missingId naming it.
        val buttonNo = ViewBindings.findChildViewById<View>(view, R.id.button_no) as CustomRippleMaterialButton?
        if (buttonNo != null) {
            missingId = R.id.button_yes
            val buttonYes = ViewBindings.findChildViewById<View>(view, R.id.button_yes) as CustomRippleMaterialButton?
            if (buttonYes != null) {
                missingId = R.id.tv_description
                val tvDescription = ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?
                if (tvDescription != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                    if (tvTitle != null) {
                        // The root of the inflated layout must be a LinearLayout, or this cast
                        // throws.
                        val root = view as LinearLayout
                        binding = DialogModernConfirmationBinding(root, buttonNo, buttonYes, tvDescription, tvTitle)
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing tv_title puts its
        // resource name in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The empty bundle lacks CONFIRMATION_CONFIRM_RESULT, so a listener reading this result
        // must handle the key being absent.
        val result = bundleOf()
        parentFragmentManager.setFragmentResult(CONFIRMATION_REQUEST, result)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogWidthPercent(90)
        val binding = binding
        val cancelButton = binding.buttonNo
        val applyButton = binding.buttonYes
        val title = binding.tvTitle
        title.text = this.title
        // The title is shown only when it is non-empty, so null or "" gives GONE.
        title.visibility = if (this.title.isNullOrEmpty()
                .not()
        ) View.VISIBLE else View.GONE
        val messageTextView = binding.tvDescription
        messageTextView.text = styledMessage ?: message
        // Visibility follows the same chosen value, and because ?: falls back only on null, an
        // empty styled message hides the view even if message is "Delete?".
        messageTextView.visibility = if ((styledMessage ?: message).isNullOrEmpty()
                .not()
        ) View.VISIBLE else View.GONE
        // Null labels are passed as they are, which leaves the button text empty.
        applyButton.text = confirmButtonText
        cancelButton.text = cancelButtonText

        // Confirm dismisses first and then reports true, and cancel below reports false the same
        // way.
        applyButton.setOnClickListener {
            dismiss()
            parentFragmentManager.setFragmentResult(
                ConfirmationDialogFragment.CONFIRMATION_REQUEST,
                bundleOf(
                    ConfirmationDialogFragment.CONFIRMATION_CONFIRM_RESULT to true
                )
            )
        }
        cancelButton.setOnClickListener {
            dismiss()
            parentFragmentManager.setFragmentResult(
                ConfirmationDialogFragment.CONFIRMATION_REQUEST,
                bundleOf(
                    ConfirmationDialogFragment.CONFIRMATION_CONFIRM_RESULT to false
                )
            )
        }
    }

    companion object {
        /**
         * Request key under which the dialog reports its result.
         */
        const val CONFIRMATION_REQUEST = "confirmation_result"

        /**
         * Result key; the value is a boolean telling whether the user confirmed.
         */
        const val CONFIRMATION_CONFIRM_RESULT = "deletion_result"

        private const val ARG_DIALOG_TITLE = "title_key"
        private const val ARG_DIALOG_MESSAGE = "message_key"
        private const val ARG_DIALOG_STYLABLE_MESSAGE = "stylable_message_key"
        private const val ARG_CONFIRM_BUTTON_TEXT = "confirm_button_text_key"
        private const val ARG_CANCEL_BUTTON_TEXT = "cancel_button_text_key"
    }
}
