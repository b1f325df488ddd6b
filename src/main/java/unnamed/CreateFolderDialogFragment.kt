package unnamed

import air.com.musclemotion.posture.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

@Injectable
class CreateFolderDialogFragment : BaseFolderDialogFragment(), Titled {
    /**
     * Reads the name the view model holds, which is refreshed when the view is destroyed.
     */
    override val title: String
        get() = viewModel.mFolderName
    private var binding: DialogCreateFolderLandscapeBinding? = null
    private val viewModel: CreateFolderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogCreateFolderLandscapeBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Copies the text before the binding is cleared, so the name survives view recreation.
        binding?.let{ viewModel.mFolderName = it.editText.text.toString() }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent(this, 40)

        arguments?.let {
            // Prefills the field from the "key_title" argument when arguments exist.
            val titleText = it.getString("key_title")
            binding?.editText?.setText(titleText)
        }

        binding?.run {
            editText.StringUtils2()
        }
        binding?.editText?.StringUtils2()
        binding?.editText?.addTextChangedListener(SearchTextWatcher2 {
            // OK is enabled for any non-empty text, including whitespace only; submitFolder trims
            // it and shows the error.
            binding?.buttonOk?.isEnabled = !(it.isNullOrEmpty())
        })

        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and starts
        // again with the new one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.folderCreated.collect {
                dismiss()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the same message as an empty title, in both the input layout and tvError.
            viewModel.pinSubmissionError.collect {
                binding?.let { binding ->
                    binding.inputLayout.error = getString(R.string.title_cannot_be_empty)
                    binding.tvError.isVisible = true
                    binding.tvError.text = getString(R.string.title_cannot_be_empty)
                }
            }
        }
        binding?.buttonCancel?.setOnClickListener {
            dismiss()
        }
        binding?.buttonOk?.setOnClickListener {
            submitFolder()
        }
        // IME Done submits and consumes the event; other actions return false and pass through.
        binding?.editText?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitFolder()
                return@OnEditorActionListener true
            }
            false
        })

        // Sets the initial state for prefilled text, because the watcher fires only on later
        // changes.
        binding?.buttonOk?.isEnabled = !binding?.editText?.text.isNullOrEmpty()
    }

    fun submitFolder() {
        // Trimmed before checking, so a whitespace-only title shows the error instead of being
        // submitted.
        val folderTitle = binding?.editText?.text?.toString()?.trim()
        if (!folderTitle.isNullOrEmpty()) {
            viewModel.submitFolder(folderTitle)
        } else {
            binding?.let { binding ->
                binding.inputLayout.error = getString(R.string.title_cannot_be_empty)
                binding.tvError.isVisible = true
                binding.tvError.text = getString(R.string.title_cannot_be_empty)
            }
        }
    }

}
