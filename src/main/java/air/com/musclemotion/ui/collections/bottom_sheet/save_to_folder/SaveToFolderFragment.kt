package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CirclePageIndicator
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.ActionFragmentBinding
import unnamed.AdapterCallback
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.ClickAction
import unnamed.ClickActions
import unnamed.CollectionFolder
import unnamed.ComponentHolder
import unnamed.DualViewBinding
import unnamed.EditorActionListener
import unnamed.Failures
import unnamed.FragmentCallback
import unnamed.GetContextFix
import unnamed.InjectedDependency
import unnamed.MainListAdapter
import unnamed.ProviderLambda
import unnamed.SaveToFolderClickListener
import unnamed.SaveToFolderContinuation
import unnamed.FragmentInjector
import unnamed.SaveToFolderViewModel
import unnamed.SearchTextWatcher
import unnamed.TouchListener
import unnamed.UiHelper
import androidx.viewbinding.ViewBindings
import unnamed.ViewModelFactorySupplier
import unnamed.ViewModelStoreProvider
import unnamed.ViewModelTask

@AndroidEntryPoint
class SaveToFolderFragment : Fragment(), ComponentHolder {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    var dependency: InjectedDependency? = null

    var binding: ActionFragmentBinding? = null

    lateinit var adapter: MainListAdapter

    var section: String? = null

    var isBottomSheetMode = false

    var contextWrapper: ContextWrapper? = null

    var isContextFixDisabled = false

    val componentManagerLock = Any()

    var injected = false

    val viewModelLazy: ViewModelLazy

    init {
        // The view model is resolved lazily through the fragment's view model store owner.
        val fragmentProducer = ProviderLambda(this, 13)
        val ownerProducer = ProviderLambda(fragmentProducer, 14)
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        val viewModelClass = SaveToFolderViewModel::class
        val storeProducer = ViewModelStoreProvider(owner, 0)
        val extrasProducer = ViewModelStoreProvider(owner, 1)
        val factoryProducer = ViewModelFactorySupplier(0, this, owner)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    var videoId = ""
    var itemId = ""
    var chapter = ""
    var resultType = ""

    val viewModel: SaveToFolderViewModel
        get() = viewModelLazy.value as SaveToFolderViewModel

    fun updateSaveButton() {
        (binding?.doneButton as CustomRippleMaterialButton?)?.isEnabled = viewModel.folderId.isNotEmpty()
    }

    fun filterFolders(name: String): List<*> {
        // The state value is cast to a list of CollectionFolder. Matching is a case-insensitive
        // substring test: "work" keeps "My Work" and "Homework", and an empty query returns the
        // full list.
        val folders = viewModel.uiStateAdapter.state.value as List<*>
        return if (name.isNotEmpty()) {
            folders.filter {
                (it as CollectionFolder).name.lowercase().contains(name.lowercase())
            }
        } else {
            folders
        }
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isContextFixDisabled = GetContextFix.isDisabled(super.getContext())
        }
    }

    fun onSearchQueryChanged() {
        val s = ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)?.text
        // The clear icon is visible only while the query has text.
        if (s != null && s.isNotEmpty()) {
            ((binding?.searchView as DualViewBinding?)?.primary as ImageView?)?.visibility = View.VISIBLE
            viewModel.folderName = s.toString()
        } else {
            ((binding?.searchView as DualViewBinding?)?.primary as ImageView?)?.visibility = View.GONE
            viewModel.folderName = s.toString()
        }

        // Filtering always starts from the full state list, not the previous result, so deleting
        // characters brings folders back.
        adapter.submitList(filterFolders(viewModel.folderName))
    }

    /**
     * This returns null when detached unless GetContextFix was disabled. Otherwise it returns the
     * one wrapper created on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // The wrapper is created only once, so reattaching to another activity must fail here
        // rather than keep a context for the old one.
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

        // Only on first creation are saveType set and the view model task started. After
        // recreation the view model keeps both.
        if(savedInstanceState == null) {
            resultType = arguments?.getString("bundle_collection_type") ?: "type_saved"
            val model = viewModel
            model.saveType = resultType
            BaseViewModel.launchTask(model, ViewModelTask(model, null, 24))
        }

        // These are re-read on every creation because the plain fields are not saved with instance
        // state. Absent arguments become "".
        videoId = arguments?.getString("bundle_video_id") ?: ""
        itemId = arguments?.getString("bundle_item_id") ?: ""
        chapter = arguments?.getString("bundle_chapter") ?: ""
        section = arguments?.getString("bundle_section") ?: ""
        isBottomSheetMode = arguments?.getBoolean("bundle_is_mode_bottom_sheet", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_save_to_folder, container, false)
        var missingId = R.id.button_create_folder
        val createFolderButton =
            ViewBindings.findChildViewById<View>(view, R.id.button_create_folder) as CustomRippleMaterialButton?
        if (createFolderButton != null) {
            missingId = R.id.button_done
            val doneButton = ViewBindings.findChildViewById<View>(view, R.id.button_done) as CustomRippleMaterialButton?
            if (doneButton != null) {
                // The page indicator is optional: missingId is not advanced and null is passed to
                // the binding.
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
                                val searchBinding = DualViewBinding.bind(searchView)
                                binding = ActionFragmentBinding(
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
        Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)?.hint = "Search Folder..."

        viewLifecycleOwner.lifecycleScope.launch(block = SaveToFolderContinuation(this, null, 0))

        viewLifecycleOwner.lifecycleScope.launch(block = SaveToFolderContinuation(this, null, 1))

        AppUtils.listenForFragmentResult(this, "request_key_created_folder", FragmentCallback(this, 4))

        // adapter is lateinit and assigned only here. A search callback before this point would
        // throw UninitializedPropertyAccessException.
        adapter = MainListAdapter(AdapterCallback(this, 9))

        (binding?.folderList as RecyclerView?)?.adapter = adapter
        (binding?.folderList as RecyclerView?)?.itemAnimator = null

        viewLifecycleOwner.lifecycleScope.launch(block = SaveToFolderContinuation(this, null, 2))

        ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)?.let {
            UiHelper.showKeyboard(it)
        }

        ((binding?.searchView as DualViewBinding?)?.primary as ImageView?)
            ?.setOnClickListener(SaveToFolderClickListener(this, 0))

        ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)
            ?.addTextChangedListener(SearchTextWatcher(this, 12))

        ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)
            ?.setOnEditorActionListener(EditorActionListener(this, 11))

        ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)
            ?.setOnClickListener(SaveToFolderClickListener(this, 1))

        ((binding?.searchView as DualViewBinding?)?.secondary as AppCompatEditText?)
            ?.setOnTouchListener(TouchListener(this, 7))

        (binding?.createFolderButton as CustomRippleMaterialButton?)
            ?.setOnClickListener(SaveToFolderClickListener(this, 2))

        (binding?.doneButton as CustomRippleMaterialButton?)?.let {
            ClickActions.setClickAction(it, ClickAction(this, 4))
        }
        // The initial Done state comes from the view model, so a selection kept across view
        // recreation enables it at once.
        updateSaveButton()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents a second instance.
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
            // pairs the result with the type read at first creation.
            try {
                val bundle = Bundle()
                bundle.putString("bundle_result", result)
                bundle.putString("bundle_result_type", fragment.resultType)
                fragment.parentFragmentManager.f0(bundle, "key_message")
            } catch (ex: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

}
