/*
 * Lets the user pick a collection folder, filter the list by name, and save an item into the
 * chosen folder through SaveToFolderViewModel. The item's video id, item id, chapter and section
 * come from the arguments. onCreate reads those arguments and, on first creation only, sets the
 * save type and starts loading folders. onViewCreated collects the view model's loading, result
 * and folder flows and wires the search field, the list adapter and the buttons. Folder emissions
 * and query edits both pass through filterFolders into the adapter. Taps and folders made on the
 * create-folder screen both select through viewModel.selectFolder, and the selected folderId
 * decides whether Done is enabled. A successful save is passed to the parent fragment manager.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.view.custom.CirclePageIndicator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import unnamed.CollectionFolder
import unnamed.CreateFolderDialogFragment
import unnamed.ErrorDialogFragment
import unnamed.FolderListAdapter
import unnamed.FragmentInjector
import unnamed.FragmentSaveToFolderBinding
import unnamed.KeyboardUtils
import unnamed.LogManager
import unnamed.ObjectCallback2
import unnamed.SaveErrorResult
import unnamed.SaveToFolderViewModel
import unnamed.SavedResult
import unnamed.SearchFolderBinding
import unnamed.ViewBindingErrors

@AndroidEntryPoint
class SaveToFolderFragment : Fragment(), ObjectCallback2 {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Filled by injection in onAttach. It is used only to log a failed error dialog.
     */
    lateinit var logManager: LogManager

    var binding: FragmentSaveToFolderBinding? = null

    /**
     * Assigned in onViewCreated. onSearchQueryChanged and the clear icon use it, so they must not
     * run before the view exists.
     */
    lateinit var adapter: FolderListAdapter

    /**
     * Declared nullable, but onCreate always stores a string, "" when the argument is missing.
     */
    var section: String? = null

    var isBottomSheetMode = false

    var contextWrapper: ContextWrapper? = null

    var isContextFixDisabled = false

    val componentManagerLock = Any()

    var injected = false

    /**
     * These four are read from the arguments in every onCreate, with "" for any missing one and
     * "type_saved" for resultType. They are sent with the save request or passed on to the
     * create-folder screen.
     */
    var videoId = ""
    var itemId = ""
    var chapter = ""
    var resultType = ""

    // The view model is resolved lazily through the fragment's view model store owner.
    val viewModel: SaveToFolderViewModel by viewModels()

    fun updateSaveButton() {
        // Done is enabled only while the view model holds a non-empty selected folder id. This
        // runs on each folder emission and once at the end of onViewCreated.
        binding?.doneButton?.isEnabled = viewModel.folderId.isNotEmpty()
    }

    fun filterFolders(name: String): List<CollectionFolder> {
        // Matching is a case-insensitive substring test: "work" keeps "My Work" and "Homework",
        // and an empty query returns the full list.
        val folders = viewModel.folders.value
        return if (name.isNotEmpty()) {
            folders.filter {
                // lowercase() uses the invariant locale, so matching does not depend on the device
                // language.
                it.name.lowercase().contains(name.lowercase())
            }
        } else {
            folders
        }
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The raw, untrimmed text becomes the query. "leg " with a trailing space therefore does not
     * match "Legs", because "legs" lacks that space.
     */
    fun onSearchQueryChanged() {
        val s = binding?.searchView?.searchField?.text
        if (s != null && s.isNotEmpty()) {
            binding?.searchView?.clearIcon?.visibility = View.VISIBLE
            viewModel.folderName = s.toString()
        } else {
            binding?.searchView?.clearIcon?.visibility = View.GONE
            // The text is null only when the binding is gone, which leaves an empty query and the
            // full list.
            viewModel.folderName = s?.toString() ?: ""
        }

        adapter.submitList(filterFolders(viewModel.folderName))
    }

    /**
     * Returns the Hilt wrapper instead of the base context. While detached it returns null unless
     * the fix flag is disabled.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * Lets `by viewModels()` build SaveToFolderViewModel through Hilt's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * AndroidX Fragment's onAttach(Context) calls this overload for an activity host. The check
     * throws when an earlier wrapper belongs to another activity.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // resultType is re-read on every creation, as the plain fields below are. Only on first
        // creation are saveType set and the view model task started. After recreation the view
        // model keeps both.
        resultType = arguments?.getString("bundle_collection_type") ?: "type_saved"
        if(savedInstanceState == null) {
            val model = viewModel
            model.saveType = resultType
            model.loadFolders()
        }

        // On recreation these fields start empty, so they are read back from the arguments every
        // time.
        videoId = arguments?.getString("bundle_video_id") ?: ""
        itemId = arguments?.getString("bundle_item_id") ?: ""
        chapter = arguments?.getString("bundle_chapter") ?: ""
        section = arguments?.getString("bundle_section") ?: ""
        // A missing flag or bundle gives false.
        isBottomSheetMode = arguments?.getBoolean("bundle_is_mode_bottom_sheet", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_save_to_folder, container, false)
        // missingId names the view being looked up, so a failed lookup reports exactly that id in
        // the error.
        var missingId = R.id.button_create_folder
        val createFolderButton =
            ViewBindings.findChildViewById<View>(view, R.id.button_create_folder) as CustomRippleMaterialButton?
        if (createFolderButton != null) {
            missingId = R.id.button_done
            val doneButton = ViewBindings.findChildViewById<View>(view, R.id.button_done) as CustomRippleMaterialButton?
            if (doneButton != null) {
                // The dots indicator is optional: a null here does not fail, and missingId is not
                // set for it.
                val indicator =
                    ViewBindings.findChildViewById<View>(view, R.id.folders_dots_indicator) as CirclePageIndicator?
                missingId = R.id.folders_progress
                val foldersProgress = ViewBindings.findChildViewById<View>(view, R.id.folders_progress) as MMProgressBar?
                if (foldersProgress != null) {
                    missingId = R.id.layout_buttons_collection
                    if (ViewBindings.findChildViewById<View>(view, R.id.layout_buttons_collection) as LinearLayout? != null) {
                        missingId = R.id.rv_collections_folder
                        val folderList = ViewBindings.findChildViewById<View>(view, R.id.rv_collections_folder) as RecyclerView?
                        if (folderList != null) {
                            missingId = R.id.search_view
                            val searchView = ViewBindings.findChildViewById<View>(view, R.id.search_view)
                            if (searchView != null) {
                                // The search area is bound as its own nested binding, which gives
                                // access to searchField and clearIcon.
                                val searchBinding = SearchFolderBinding.bind(searchView)
                                binding = FragmentSaveToFolderBinding(
                                    view, createFolderButton, doneButton, indicator, foldersProgress,
                                    folderList, searchBinding
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. missingView has to return Nothing, because no return
        // follows it.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // No text needs saving here, because every edit already copies the query into
        // viewModel.folderName.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the Hilt context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.searchView?.searchField?.hint = "Search Folder..."

        // The progress view shows while the folders load or the item is being saved.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected until the view is destroyed, including while the screen is stopped.
            viewModel.loading.collect { binding?.progress?.visibility = if (it) View.VISIBLE else View.GONE }
        }

        // A saved item reports the folder's name to the parent; an error shows in a dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.results.collect { result ->
                when (result) {
                    is SavedResult -> {
                        sendResultToParent(this@SaveToFolderFragment, getString(R.string.saved_in, result.message))
                        // Only bottom-sheet mode pops this screen after saving. In other modes it
                        // stays where it is.
                        if (isBottomSheetMode) {
                            NavHostFragment.findNavController(this@SaveToFolderFragment).popBackStack()
                        }
                    }
                    is SaveErrorResult -> try {
                        // show commits a fragment transaction, which throws IllegalStateException
                        // once state has been saved. That case is logged instead of crashing.
                        ErrorDialogFragment().apply {
                            arguments = bundleOf("key_message" to result.message, "key_title" to null, "key_button_close_text" to null)
                        }.show(childFragmentManager, "error_dialog_fragment_tag")
                    } catch (e: IllegalStateException) {
                        logManager.logMessage("SaveToFolderFragment", "Failed to show error dialog cause $e", null)
                    }
                }
            }
        }

        // A folder made on the create-folder screen becomes the selected one.
        // The portrait screen answers on the shared manager, the landscape dialog on this screen's.
        for (manager in listOf(parentFragmentManager, childFragmentManager)) {
            // Each listener is tied to the view lifecycle, so it is removed with the view and
            // registered again on the next one. A missing id arrives as "".
            manager.setFragmentResultListener("request_key_created_folder", viewLifecycleOwner) { _, bundle ->
                viewModel.selectFolder(bundle.getString("key_bundle_created_folder_id") ?: "", true)
            }
        }

        // A tapped folder is selected with false as the second argument, while a created folder
        // uses true. The list and the Done button then update through the folders flow.
        adapter = FolderListAdapter { folder ->
            viewModel.selectFolder(folder.id, false)
        }

        binding?.folderList?.adapter = adapter
        // A null item animator turns off change animations, so selection updates redraw rows in
        // place.
        binding?.folderList?.itemAnimator = null

        // Every change of the folders (or of the selection) refilters them with the current query.
        viewLifecycleOwner.lifecycleScope.launch {
            // lifecycleScope starts on the main dispatcher immediately, and a state flow hands
            // over its current value at once. This block can therefore run before the launch
            // returns, so adapter must be assigned above it.
            viewModel.folders.collect {
                updateSaveButton()
                adapter.submitList(filterFolders(viewModel.folderName))
            }
        }

        binding?.searchView?.searchField?.let {
            KeyboardUtils.showKeyboard(it)
        }

        // The clear icon empties the query, and the list is rebuilt with an empty query.
        binding?.searchView?.clearIcon?.setOnClickListener {
            // Setting the text also fires the watcher below, which hides the clear icon.
            binding?.searchView?.searchField?.setText("")
            viewModel.folderName = ""
            adapter.submitList(filterFolders(viewModel.folderName))
        }

        binding?.searchView?.searchField?.doAfterTextChanged { onSearchQueryChanged() }

        // Done or Search only hides the keyboard and the cursor. Filtering has already happened on
        // each keystroke, and returning true consumes the action.
        binding?.searchView?.searchField?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.isCursorVisible = false
                true
            } else {
                false
            }
        }

        binding?.searchView?.searchField?.setOnClickListener { (it as AppCompatEditText).isCursorVisible = true }

        // Returning false leaves the touch to the field's own handling, so focus and the keyboard
        // still work.
        binding?.searchView?.searchField?.setOnTouchListener { v, _ ->
            (v as AppCompatEditText).isCursorVisible = true
            false
        }

        binding?.createFolderButton?.setOnClickListener { openCreateFolder() }

        binding?.doneButton?.setOnClickListener {
            // The save uses the values read in onCreate, with a null section sent as "".
            viewModel.saveToFolder(videoId, itemId, chapter, section ?: "")
        }
        // Sets Done for the selection present once wiring is complete.
        updateSaveButton()
    }

    /**
     * Picks one of three routes to the create-folder screen. Bottom-sheet mode navigates,
     * landscape opens a dialog on this fragment's child manager, and portrait replaces the
     * container in the parent manager. The collection type is passed on in each route.
     */
    fun openCreateFolder() {
        if (isBottomSheetMode) {
            val args = bundleOf(
                "bundle_collection_type" to resultType,
                "bundle_is_mode_bottom_sheet" to isBottomSheetMode,
                "bundle_title" to ""
            )
            val navController = NavHostFragment.findNavController(this)
            // After the first navigate the current destination is already the create-folder
            // screen. A second quick tap therefore pushes no extra copy.
            if (navController.currentDestination?.id == R.id.saveToFolderFragment) {
                navController.navigate(R.id.createFolderFragment, args, navOptions {
                    anim {
                        enter = R.anim.enter_from_right
                        exit = R.anim.exit_to_left
                        popEnter = R.anim.enter_from_left
                        popExit = R.anim.exit_to_right
                    }
                })
            }
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The dialog is hosted by the child manager, so its result reaches the child-manager
            // listener registered in onViewCreated.
            CreateFolderDialogFragment().apply {
                arguments = bundleOf("bundle_collection_type" to resultType)
            }.show(childFragmentManager, "tag_create_folder_landscape_dialog")
        } else {
            // replace destroys this fragment's view while it waits on the back stack. On return
            // onViewCreated runs again, and the folders and query kept in the view model restore
            // the filtered list.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.save_fragment_container, CreateFolderFragment().apply {
                    arguments = bundleOf(
                        "bundle_collection_type" to resultType,
                        "bundle_is_mode_bottom_sheet" to false,
                        "bundle_title" to ""
                    )
                })
                .addToBackStack(null)
                .commit()
        }
    }

    override fun generatedComponent(): Any {
        // The unlocked check skips locking once the manager exists. The second check inside the
        // lock keeps racing threads from creating two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        // For an activity host, the super call already ran the onAttach(Activity) override. The
        // wrapper and injection steps below are then already done.
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).inject(this)
        }
    }

    companion object {
        @JvmStatic
        fun sendResultToParent(fragment: SaveToFolderFragment, result: String?) {
            // parentFragmentManager throws IllegalStateException when the fragment is not attached
            // to a manager. That case is reported to Crashlytics instead of crashing. The bundle
            // pairs the result with the type read from the arguments.
            try {
                val bundle = Bundle()
                bundle.putString("bundle_result", result)
                bundle.putString("bundle_result_type", fragment.resultType)
                fragment.parentFragmentManager.setFragmentResult("key_message", bundle)
            } catch (ex: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

}
