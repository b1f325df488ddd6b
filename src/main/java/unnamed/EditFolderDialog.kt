/*
 * Shows a dialog for renaming a folder, seeded with the folder id and title from the fragment
 * arguments. onCreateView inflates the layout, checks that each required child exists and keeps
 * them in a ButtonPairHolder. onViewCreated then wires up the text field, its clear control and
 * the cancel and update buttons. Submitting posts the id and the trimmed title as a fragment
 * result under "key_edit_folder" and closes the dialog. The holder is cleared in onDestroyView, so
 * every later access goes through null-safe calls and does nothing once the view is gone.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class EditFolderDialog : BaseDialogFragment() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView; listeners that fire
     * outside that window find null and skip their work.
     */
    var binding: ButtonPairHolder? = null

    var folderId: String = ""
    var folderTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments become empty strings; the id is not checked and is sent back unchanged
        // in the result bundle.
        folderId = arguments?.getString("bundle_folder_id") ?: ""
        folderTitle = arguments?.getString("bundle_folder_title") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_edit_folder, container, false)
        // Id of the view reported when a required child is missing
        var missingId = R.id.button_cancel
        // missingId is advanced before each lookup, so the error names the first absent view; for
        // example, if only the update button is missing, the message names button_update.
        val cancelButton = ViewBindings.findChildViewById<View>(view, R.id.button_cancel) as CustomRippleMaterialButton?
        if (cancelButton != null) {
            missingId = R.id.button_update
            val updateButton = ViewBindings.findChildViewById<View>(view, R.id.button_update) as CustomRippleMaterialButton?
            if (updateButton != null) {
                missingId = R.id.input_view
                val inputView = ViewBindings.findChildViewById<View>(view, R.id.input_view)
                if (inputView != null) {
                    val inputBinding = InputViewBinding.bind(inputView)
                    missingId = R.id.tv_name
                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView? != null) {
                        missingId = R.id.tv_title
                        if (ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? != null) {
                            val layout = view as LinearLayout
                            binding = ButtonPairHolder(layout, cancelButton, updateButton, inputBinding)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; since no value is returned after this call, it must
        // end by throwing.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogWidthPercent(90)

        // The keyboard is requested for the input field as soon as the dialog's view exists.
        binding?.innerBinding?.primary?.let { showKeyboard(it) }

        binding?.innerBinding?.primary?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the clear control tied to content: hidden for empty text, shown otherwise.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding?.innerBinding?.secondary?.visibility = View.GONE
                } else {
                    binding?.innerBinding?.secondary?.visibility = View.VISIBLE
                }
            }
        })

        // Set after the watcher is registered, so the watcher sets the clear control for the
        // prefilled title; an empty title hides it.
        binding?.innerBinding?.primary?.setText(folderTitle)

        // Focus also toggles the clear control: gaining focus shows it even when the field is
        // empty. The card's outline is darker while the field has focus.
        binding?.innerBinding?.primary?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (v.hasFocus()) {
                    binding?.innerBinding?.secondary?.visibility = View.VISIBLE
                } else {
                    binding?.innerBinding?.secondary?.visibility = View.GONE
                }
                binding?.innerBinding?.card?.strokeColor =
                    requireContext().getColor(if (hasFocus) R.color.grey_30 else R.color.grey_60)
            }

        // Clearing the text runs the watcher, which hides the clear control again.
        binding?.innerBinding?.secondary?.setOnClickListener {
            binding?.innerBinding?.primary?.setText("")
        }

        // Cancel closes the dialog without posting any result.
        binding?.firstButton?.setOnClickListener {
            dismiss()
        }

        // A null event or an Enter key event submits and consumes the action; other key events
        // return false and are left to default handling.
        binding?.innerBinding?.primary?.setOnEditorActionListener { v, _, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || event == null) {
                submitFolderTitle()
                true
            } else {
                false
            }
        }

        binding?.secondButton?.setOnClickListener {
            submitFolderTitle()
        }
    }

    /**
     * Trims the text first, so "  Legs  " is sent as "Legs", while a blank entry such as "   "
     * only sets an error on the field and leaves the dialog open.
     */
    fun submitFolderTitle() {
        val title = binding?.innerBinding?.primary?.text?.toString()?.trim()
        if (!title.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString("bundle_folder_id", folderId)
                putString("bundle_folder_title", title)
            }
            // The parent must listen on the same key, "key_edit_folder", and read the id and title
            // from the same bundle keys used for the arguments.
            parentFragmentManager.setFragmentResult("key_edit_folder", bundle)
            dismiss()
        } else {
            binding?.innerBinding?.primary?.error = "Title cannot be empty"
        }
    }
}
