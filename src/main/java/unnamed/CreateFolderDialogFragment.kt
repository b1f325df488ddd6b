/*
 * A dialog that reads a folder name, asks the shared view model to create it, and closes when the
 * view model's flow reports the folder created. Refused names and failures stay in the dialog as
 * error text. The typed name is copied into the view model when the view goes away, and the title
 * reads it from there.
 */
package unnamed

import air.com.musclemotion.posture.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * The landscape form of folder creation, shown over the save-to-folder screen: it shares that
 * screen's create-folder view model, with the collection type of "bundle_collection_type".
 */
class CreateFolderDialogFragment : BaseDialogFragment(), Titled {
    /**
     * This reads the view model's folderName, which this class sets only in onDestroyView, so it
     * does not follow live edits.
     */
    override val title: String
        get() = viewModel.folderName
    private var binding: DialogCreateFolderLandscapeBinding? = null
    /**
     * The owner is the parent fragment, so this dialog must be shown as a child fragment, and the
     * view model outlives the dialog.
     */
    private val viewModel: CreateFolderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the view model's typeSaved as it was.
        arguments?.getString("bundle_collection_type")?.let { viewModel.typeSaved = it }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogCreateFolderLandscapeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text is copied before binding is nulled, so title can still read it once the view is
        // gone.
        binding?.let{ viewModel.folderName = it.editText.text.toString() }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val titleText = it.getString("key_title")
            binding?.editText?.setText(titleText)
        }

        binding?.editText?.let { KeyboardUtils.showKeyboard(it) }
        binding?.editText?.doAfterTextChanged {
            // OK is enabled for any non-empty text, so spaces alone enable it; submitFolder then
            // trims them and shows the empty-title error.
            binding?.buttonOk?.isEnabled = !(it.isNullOrEmpty())
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.folderFlow.collect { event ->
                when (event) {
                    is FolderCreatedEvent -> dismiss()
                    // A refused name or a failure shows its message in both the input layout and
                    // tvError.
                    is NameErrorEvent -> showError(event.errorMessage)
                    is ErrorDialogEvent -> showError(event.message)
                }
            }
        }
        binding?.buttonCancel?.setOnClickListener {
            dismiss()
        }
        binding?.buttonOk?.setOnClickListener {
            submitFolder()
        }
        // The keyboard's Done action submits the same way OK does and returns true to consume it.
        // Other actions return false.
        binding?.editText?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitFolder()
                return@OnEditorActionListener true
            }
            false
        })

        // This sets the starting state. The listener above was added after the prefilled title was
        // set, so it never saw that text.
        binding?.buttonOk?.isEnabled = !binding?.editText?.text.isNullOrEmpty()
    }

    /**
     * The name is trimmed before the check, so "  " gives the empty-title error instead of a
     * create call. The trimmed name is what goes to the view model.
     */
    fun submitFolder() {
        val folderTitle = binding?.editText?.text?.toString()?.trim()
        if (!folderTitle.isNullOrEmpty()) {
            viewModel.createFolder(folderTitle)
        } else {
            showError(getString(R.string.title_cannot_be_empty))
        }
    }

    /**
     * Nothing in this class clears inputLayout.error or hides tvError again, so an error stays
     * shown until the dialog closes.
     */
    private fun showError(message: String) {
        binding?.let { binding ->
            binding.inputLayout.error = message
            binding.tvError.isVisible = true
            binding.tvError.text = message
        }
    }

}
