/*
 * Dialog that asks for a new folder title. onCreateView checks that each required child view
 * exists and wraps the views in a ButtonPairHolder. onViewCreated wires the input field, its clear
 * icon, the OK and cancel buttons and the keyboard's Done key. It also collects folderFlow from a
 * view model shared with the parent fragment. Empty titles are refused in the dialog itself; any
 * other title goes to the view model, and only a created-folder event sets a fragment result and
 * closes the dialog.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class CollectionsCreateFolderDialogFragment : BaseDialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView. Every use goes through ?., so a listener
     * that fires after teardown does nothing.
     */
    private var binding: ButtonPairHolder? = null
    /** Creates the folder and checks its name, as the save sheet's create-folder screens do. */
    private val viewModel: CreateFolderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_create_folder, container, false)
        // missingId is moved to each id just before that id is looked up, so on failure it names
        // the first view not found. For example, if button_ok is absent, the message names
        // button_ok.
        var missingId = R.id.button_cancel
        val cancelBtnBinding = ViewBindings.findChildViewById<CustomRippleMaterialButton>(rootView, R.id.button_cancel)
        if (cancelBtnBinding != null) {
            missingId = R.id.button_ok
            val submitBtnBinding = ViewBindings.findChildViewById<CustomRippleMaterialButton>(rootView, R.id.button_ok)
            if (submitBtnBinding != null) {
                missingId = R.id.input_view
                val inputView = ViewBindings.findChildViewById<View>(rootView, R.id.input_view)
                if (inputView != null) {
                    // The included input layout gets its own binding. tv_name and tv_title are
                    // only checked for presence and are not kept.
                    val inputBind = InputViewBinding.bind(inputView)
                    missingId = R.id.tv_name
                    if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_name) != null) {
                        missingId = R.id.tv_title
                        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title) != null) {
                            // If the layout root is not a LinearLayout, this cast throws
                            // ClassCastException.
                            val layout = rootView as LinearLayout
                            this.binding = ButtonPairHolder(layout, cancelBtnBinding, submitBtnBinding, inputBind)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. Since the function must return a View and nothing
        // follows, missingView cannot return normally.
        ViewBindingErrors.missingView("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogWidthPercent(90)
        // Requests the keyboard for the input field as soon as the dialog shows.
        binding?.let { it.innerBinding.primary.let { KeyboardUtils.showKeyboard(it) } }
        // The clear icon shows while the field holds text.
        binding?.let { it.innerBinding.primary.doAfterTextChanged { text -> binding?.innerBinding?.secondary?.isVisible = !text.isNullOrEmpty() } }
        // The card's outline is darker while the field has focus.
        binding?.let { it.innerBinding.primary.setOnFocusChangeListener { _, hasFocus ->
            binding?.innerBinding?.card?.strokeColor = requireContext().getColor(if (hasFocus) R.color.grey_30 else R.color.grey_60)
        } }
        // Clearing the field also fires the text listener above, which hides the clear icon again.
        binding?.let { it.innerBinding.secondary.setOnClickListener { binding?.innerBinding?.primary?.setText("") } }
        // OK takes the same path as the keyboard's Done action.
        binding?.let { it.secondButton.setOnClickListener { submitFolder() } }
        // Returning true consumes Done. Any other action returns false and gets the default
        // handling.
        binding?.let { it.innerBinding.primary.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) { submitFolder(); true } else false
        } }
        // Cancel closes the dialog without setting any fragment result.
        binding?.let { it.firstButton.setOnClickListener { dismiss() } }
        // A refused name or a failure shows on the field; a created folder closes the dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view lifecycle scope. Collection stops when the view is
            // destroyed, and a new view starts a new collection in onViewCreated.
            viewModel.folderFlow.collect { event ->
                when (event) {
                    is FolderCreatedEvent -> {
                        // A parent's result listener must use this request key and bundle key. The
                        // title is read from the field again at this point and trimmed.
                        getParentFragmentManager().setFragmentResult("key_create_folder", bundleOf("bundle_folder_title" to binding?.innerBinding?.primary?.text?.toString()?.trim()))
                        dismiss()
                    }
                    is NameErrorEvent -> binding?.innerBinding?.primary?.error = event.errorMessage
                    is ErrorDialogEvent -> binding?.innerBinding?.primary?.error = event.message
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they can be freed, and turns later binding?. calls into
        // no-ops.
        binding = null
    }

    fun submitFolder() {
        var folderTitle = binding?.innerBinding?.primary?.text?.toString()?.trim()
        // Trimming comes first, so a title made only of spaces becomes empty and is refused here
        // without calling the view model. A null binding also ends up in this branch.
        if (folderTitle.isNullOrEmpty()) {
            binding?.innerBinding?.primary?.error = "Title cannot be empty"
        } else {
            // The trimmed title goes to the parent under key_create_folder once the folder is
            // created; the dialog is dismissed only then.
            viewModel.createFolder(folderTitle)
        }
    }
}
