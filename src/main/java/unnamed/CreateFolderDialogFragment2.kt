package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings

class CreateFolderDialogFragment2 : BaseDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime,
     * hence the safe calls.
     */
    private var binding: ButtonPairHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_create_folder, container, false)
        // missingId always holds the id being checked, so the exception names the first required
        // view that was not found.
        var missingId = R.id.button_cancel
        val cancelBtnBinding = ViewBindings.findChildViewById<CustomRippleMaterialButton>(rootView, R.id.button_cancel)
        if (cancelBtnBinding != null) {
            missingId = R.id.button_ok
            val submitBtnBinding = ViewBindings.findChildViewById<CustomRippleMaterialButton>(rootView, R.id.button_ok)
            if (submitBtnBinding != null) {
                missingId = R.id.input_view
                val inputView = ViewBindings.findChildViewById<View>(rootView, R.id.input_view)
                if (inputView != null) {
                    val inputBind = ClearableInputCardBinding.bind(inputView)
                    missingId = R.id.tv_name
                    // tv_name and tv_title must be present but are not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_name) != null) {
                        missingId = R.id.tv_title
                        if (ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title) != null) {
                            // The layout root must be a LinearLayout or this cast throws.
                            val layout = rootView as LinearLayout
                            this.binding = ButtonPairHolder(layout, cancelBtnBinding, submitBtnBinding, inputBind)
                            return layout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils3.setDialogWidthPercent(this, 90)
        // Focuses the title field with the keyboard shown when the dialog opens.
        binding?.let { it.innerBinding.primary.let { KeyboardUtils.showKeyboard(it) } }
        binding?.let { it.innerBinding.primary.addTextChangedListener(SearchTextWatcher2(this@CreateFolderDialogFragment2, 0)) }
        binding?.let { it.innerBinding.primary.onFocusChangeListener = FocusChangeListener(this@CreateFolderDialogFragment2, 1) }
        binding?.let { it.innerBinding.tertiary.setOnClickListener (FolderClickListener(this@CreateFolderDialogFragment2, 0))}
        binding?.let { it.secondButton.setOnClickListener (FolderClickListener(this@CreateFolderDialogFragment2, 1))}
        binding?.let { it.innerBinding.primary.setOnEditorActionListener(EditorActionHandler(this@CreateFolderDialogFragment2, 1))}
        binding?.let { it.firstButton.setOnClickListener (FolderClickListener(this@CreateFolderDialogFragment2, 2))}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun submitFolder() {
        // Trimming makes whitespace-only titles empty, so they are rejected too.
        var folderTitle = binding?.innerBinding?.primary?.text?.toString()?.trim()
        if (folderTitle.isNullOrEmpty()) {
            binding?.innerBinding?.primary?.error = "Title cannot be empty"
        } else {
            // The trimmed title goes to the parent under key_create_folder; the dialog is
            // dismissed only after a valid title.
            getParentFragmentManager().setFragmentResult("key_create_folder", bundleOf("bundle_folder_title" to folderTitle))
            dismiss()
        }
    }
}
