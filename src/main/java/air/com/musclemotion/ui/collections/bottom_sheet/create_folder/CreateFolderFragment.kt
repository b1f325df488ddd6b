/*
 * Lets the user type a name for a new collection folder and asks CreateFolderViewModel to create
 * it. onCreate reads the collection type and the bottom-sheet flag from the arguments.
 * onCreateView builds the binding, and onViewCreated wires the field and the buttons to
 * submitFolder and collects the view model's loading and folder-event flows. A created folder's id
 * is handed to the parent fragment manager before the screen closes. A name error shows on the
 * field, and any other error shows in a dialog. Hilt injection runs in onAttach through a lazily
 * built FragmentComponentManager and a context wrapper that getContext returns in place of the
 * base context.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import unnamed.CreateFolderViewModel
import unnamed.ErrorDialogEvent
import unnamed.ErrorDialogFragment
import unnamed.FolderCreatedEvent
import unnamed.FolderEvent
import unnamed.FragmentCreateFolderBinding
import unnamed.FragmentInjector
import unnamed.KeyboardUtils
import unnamed.NameErrorEvent
import unnamed.ObjectCallback2
import unnamed.Titled
import unnamed.ViewBindingErrors

@AndroidEntryPoint
class CreateFolderFragment : Fragment(), Titled, ObjectCallback2 {

    /**
     * Created on first use in generatedComponent and never replaced. It is volatile so that the
     * unlocked read there sees a fully built instance.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    var binding: FragmentCreateFolderBinding? = null

    /**
     * Read again in every onCreate. It selects the route close() takes: navigation back stack or
     * parent fragment manager.
     */
    var isBottomSheetMode = false

    /**
     * Built once by initContextWrapper and handed out by getContext for the rest of the instance's
     * life.
     */
    var contextWrapper: ContextWrapper? = null

    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone,
     * instead of null.
     */
    var isContextFixDisabled = false

    val componentManagerLock = Any()

    /**
     * Both onAttach overloads check and set this, so injection happens at most once however often
     * the fragment is attached.
     */
    var injected = false

    /**
     * Assigned only on first creation (no saved state) and copied to the view model's typeSaved.
     * After recreation the view model still holds the type.
     */
    var collectionType = ""

    // The view model is resolved lazily through the fragment's view model store owner.
    val viewModel: CreateFolderViewModel by viewModels()

    /**
     * The name is trimmed before both checks, so "  Legs " is sent as "Legs" and "   " becomes ""
     * and takes the error branch. The same message goes to the input layout and to the separate
     * error text.
     */
    fun submitFolder() {
        val name = binding?.editText?.text?.toString()?.trim()
        // A missing binding also makes name null. The error branch then only resolves the string,
        // because every view access is a safe call.
        if (name.isNullOrEmpty()) {
            binding?.inputLayout?.error = getString(R.string.title_cannot_be_empty)
            binding?.errorText?.visibility = View.VISIBLE
            binding?.errorText?.text = getString(R.string.title_cannot_be_empty)
        } else {
            viewModel.createFolder(name)
        }
    }

    /**
     * Runs from both onAttach overloads and from getContext. The null check keeps the first
     * wrapper, and the fix flag is read from the same base context at that moment.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns the Hilt wrapper rather than the base context. While detached, the base context is
     * null and the result is null unless the fix flag is disabled.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * Wraps the default factory with Hilt's, so `by viewModels()` can build CreateFolderViewModel
     * with its injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * AndroidX Fragment's onAttach(Context) calls this overload when the host is an activity, so
     * the check, wrapper set-up and injection usually run from here. The check throws when an
     * existing wrapper belongs to a different activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // Dependencies are injected only once per instance.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    /**
     * The title comes from the view model's folderName, which onDestroyView fills from the field.
     * It therefore shows the last typed text once the view is gone.
     */
    override val title: String get() = viewModel.folderName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // Falls back to "type_saved" when the caller passed no collection type.
            collectionType = arguments?.getString("bundle_collection_type") ?: "type_saved"
            viewModel.typeSaved = collectionType
        }

        // A missing argument or missing arguments bundle both give false, which means the
        // parent-manager route.
        isBottomSheetMode = arguments?.getBoolean("bundle_is_mode_bottom_sheet", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_create_folder, container, false)
        // missingId always holds the id of the lookup about to be made. When one fails, the error
        // names that view; for example, if edit_text is absent the message names R.id.edit_text.
        var missingId = R.id.button_cancel
        val cancelButton =
            ViewBindings.findChildViewById<View>(view, R.id.button_cancel) as CustomRippleMaterialButton?
        if (cancelButton != null) {
            missingId = R.id.button_create_folder
            val createButton =
                ViewBindings.findChildViewById<View>(view, R.id.button_create_folder) as CustomRippleMaterialButton?
            if (createButton != null) {
                missingId = R.id.edit_text
                val editText = ViewBindings.findChildViewById<View>(view, R.id.edit_text) as TextInputEditText?
                if (editText != null) {
                    missingId = R.id.input_layout
                    val inputLayout = ViewBindings.findChildViewById<View>(view, R.id.input_layout) as TextInputLayout?
                    if (inputLayout != null) {
                        missingId = R.id.layout_buttons_collection
                        // This view and tv_name are required to exist but are not kept in the
                        // binding.
                        if (ViewBindings.findChildViewById<View>(view, R.id.layout_buttons_collection) as LinearLayout? != null) {
                            missingId = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as MMProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.tv_error
                                val errorText = ViewBindings.findChildViewById<View>(view, R.id.tv_error) as TextView?
                                if (errorText != null) {
                                    missingId = R.id.tv_name
                                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView? != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // makes this cast throw.
                                        val root = view as ConstraintLayout
                                        binding = FragmentCreateFolderBinding(
                                            root, cancelButton, createButton, editText, inputLayout,
                                            progressBar, errorText
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. missingView has to return Nothing, because the
        // function has no return statement after it.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            binding?.editText?.setText(it.getString("bundle_title"))
        }
        // The keyboard opens for the field each time a view is created.
        binding?.editText?.let { KeyboardUtils.showKeyboard(it) }

        // Create is enabled while the field holds text; typing clears a shown error.
        binding?.editText?.doAfterTextChanged {
            // This test does not trim, so "  " enables Create, while submitFolder trims it to ""
            // and shows the empty-title error.
            binding?.createButton?.isEnabled = !it.isNullOrEmpty()
            binding?.inputLayout?.error = null
            binding?.errorText?.visibility = View.GONE
        }

        // The progress view shows while the folder is being created.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched without repeatOnLifecycle, so collection lasts until the view is destroyed,
            // including while the screen is stopped.
            viewModel.isLoading.collect { binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE }
        }

        // Folder events are collected again each time the screen reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.folderFlow.collect { onFolderEvent(it) }
            }
        }

        binding?.cancelButton?.setOnClickListener { close() }
        binding?.createButton?.setOnClickListener { submitFolder() }

        // The keyboard's Done key submits like the Create button. Returning true consumes the
        // action, and false leaves other actions to default handling.
        binding?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitFolder()
                true
            } else {
                false
            }
        }

        // Sets the initial state for text already present, such as a prefilled title, because the
        // watcher above only fires on later edits.
        binding?.createButton?.isEnabled = !binding?.editText?.text.isNullOrEmpty()
    }

    /**
     * A new folder's id goes to the parent fragment manager under "request_key_created_folder"
     * before this screen closes; a name error shows on the field, any other error in a dialog.
     */
    private fun onFolderEvent(event: FolderEvent) {
        when (event) {
            is FolderCreatedEvent -> {
                // The request and bundle keys must match those SaveToFolderFragment listens for.
                // It registers on both its parent and its child manager.
                parentFragmentManager.setFragmentResult(
                    "request_key_created_folder", bundleOf("key_bundle_created_folder_id" to event.folderId)
                )
                // The result is set before the screen closes, so it is already stored when the
                // listening screen comes back.
                close()
            }
            is NameErrorEvent -> {
                binding?.inputLayout?.error = event.errorMessage
                binding?.errorText?.visibility = View.VISIBLE
                binding?.errorText?.text = event.errorMessage
            }
            is ErrorDialogEvent -> ErrorDialogFragment().apply {
                // Null title and button text are passed explicitly along with the message. The
                // dialog is hosted by this fragment's child manager.
                arguments = bundleOf("key_message" to event.message, "key_title" to null, "key_button_close_text" to null)
            }.show(childFragmentManager, "error_dialog_fragment_tag")
        }
    }

    /** In bottom-sheet mode the screen closes through navigation; otherwise through the parent. */
    private fun close() {
        if (isBottomSheetMode) {
            NavHostFragment.findNavController(this).popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text is copied out before binding is cleared. In the other order the view model
        // would always receive "".
        viewModel.folderName = binding?.editText?.text?.toString() ?: ""
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The returned inflater carries the Hilt context wrapper, so views inflated through it see
        // the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // The volatile field is read without the lock on the fast path. The second check inside
        // the lock ensures that racing threads create only one FragmentComponentManager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here, because one of the branches above has assigned it.
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        // The super call already runs the onAttach(Activity) override when the host is an
        // activity. The steps below then find the wrapper built and injection done.
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

}
