/*
 * Shows a category's sub-categories as tabs over a ViewPager2, with an inline search bar, all
 * backed by SubCategorySharedViewModel. onResume asks the view model to load sub-categories, and a
 * state collector started in onViewCreated rebuilds the pager adapter and TabLayoutMediator only
 * when the list actually changes. Every search edit, IME search action or clear tap goes through
 * applySearchQuery, which keeps the query and an applied flag in the view model so a recreated
 * view can restore the search bar. onDestroyView unhooks the watcher, editor listener, mediator
 * and adapter before the binding is dropped.
 */
package air.com.musclemotion.ui.theory.sub_category

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ActivityCallback
import unnamed.MixpanelAnalyticsEvents
import unnamed.Chronology
import unnamed.ViewBindingErrors
import unnamed.HiltFragment
import unnamed.LogManager
import unnamed.SubCategoryPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.SearchBarBinding
import unnamed.SubCategorySharedViewModel
import unnamed.SubCategoriesBinding
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
open class SubCategoriesFragment : HiltFragment() {

    /**
     * Scoped to this fragment, so the search query, applied flag and selected page outlive view
     * recreation for as long as the fragment lives.
     */
    val viewModel by viewModels<SubCategorySharedViewModel>()
    override val enabled: Boolean = true

    override fun isTracingEnabled(): Boolean = enabled

    @Inject
    lateinit var logManager: LogManager

    /**
     * Kept so onDestroyView removes the exact instance that addSearchTextWatcher attached.
     */
    var searchTextWatcher: TextWatcher? = null

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every later use goes
     * through safe calls or an early return, so work arriving after the view is gone does nothing.
     */
    var binding: SubCategoriesBinding? = null

    /**
     * Detached before each adapter swap and in onDestroyView, so at most one mediator links the
     * tabs and the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_subcategories, container, false)
        // Id of the required view looked up last, reported when it is missing
        var missingId = R.id.button_cancel
        // Each lookup is nested inside the previous null check, so missingId always names the
        // first required view that is absent; for example, if the pager is missing the message
        // names R.id.pager and none of the later views are searched.
        val buttonCancel = ViewBindings.findChildViewById<View>(view, R.id.button_cancel) as CustomRippleMaterialButton?
        if (buttonCancel != null) {
            missingId = R.id.header_container
            val headerContainer = ViewBindings.findChildViewById<View>(view, R.id.header_container) as LinearLayoutCompat?
            if (headerContainer != null) {
                missingId = R.id.iv_search
                val ivSearch = ViewBindings.findChildViewById<View>(view, R.id.iv_search) as ImageView?
                if (ivSearch != null) {
                    missingId = R.id.layout_search
                    val layoutSearch = ViewBindings.findChildViewById<View>(view, R.id.layout_search) as LinearLayout?
                    if (layoutSearch != null) {
                        missingId = R.id.pager
                        val pager = ViewBindings.findChildViewById<View>(view, R.id.pager) as ViewPager2?
                        if (pager != null) {
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                            if (progress != null) {
                                missingId = R.id.searchView
                                val searchView = ViewBindings.findChildViewById<View>(view, R.id.searchView)
                                if (searchView != null) {
                                    // The search bar is an included layout, bound through its own
                                    // generated binding.
                                    val searchBar = SearchBarBinding.bind(searchView)
                                    missingId = R.id.tab_layout
                                    val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout) as TabLayout?
                                    if (tabLayout != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                                        if (toolbar != null) {
                                            missingId = R.id.top_search_bar
                                            // This frame must exist but is not kept in the
                                            // binding.
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.top_search_bar) as FrameLayout?) != null) {
                                                missingId = R.id.tv_all_videos
                                                val tvAllVideos =
                                                    ViewBindings.findChildViewById<View>(view, R.id.tv_all_videos) as AppCompatTextView?
                                                if (tvAllVideos != null) {
                                                    // The layout root must be a ConstraintLayout; any
                                                    // other root type makes this cast throw.
                                                    val root = view as ConstraintLayout
                                                    binding = SubCategoriesBinding(
                                                        root, buttonCancel, headerContainer, ivSearch, layoutSearch,
                                                        pager, progress, searchBar, tabLayout, toolbar, tvAllVideos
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
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId is passed along
        // and the fragment gets no view.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners and the mediator are removed while the views still exist, then the adapter is
        // cleared so the pager no longer holds the SubCategoryPagerAdapter built with this
        // fragment.
        binding?.apply {
            searchBar.secondary.removeTextChangedListener(searchTextWatcher)
            searchBar.secondary.setOnEditorActionListener(null)
            tabMediator?.detach()
            tabMediator = null
            pager.adapter = null
        }
        binding = null
    }

    final override fun onResume() {
        // Runs on every resume, so returning to the screen reloads the list; the collector in
        // onViewCreated ignores a result equal to the list already shown.
        viewModel.loadSubcategories()
        super.onResume()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
        // Both therapeutic section names share the exercises label; any unmatched section gets the
        // generic all-videos label.
        val title = when (viewModel.sectionName) {
            "therapeutic_asanas", "therapeutics" ->
                getString(R.string.all_exercises)
            "asanas" -> getString(R.string.all_asanas)
            else -> getString(R.string.theory_all_videos)
        }
        binding?.tvAllVideos?.text = title
        // The screen has its own toolbar instead of the main one.
        (activity as? ActivityCallback)?.hideToolbar()
        binding?.toolbar?.setNavigationOnClickListener {
            // The keyboard is hidden first so it closes together with this screen.
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        binding?.searchBar?.let { Chronology.setupSearchField(it.secondary) }

        // Restores the search bar after view recreation. This runs before addSearchTextWatcher, so
        // the setText here does not trigger applySearchQuery or a second search.
        if (viewModel.searchApplied) {
            binding?.searchBar?.secondary?.setText(viewModel.searchQuery)
            binding?.searchBar?.primary?.visibility = View.VISIBLE
            binding?.headerContainer?.visibility = View.INVISIBLE
            binding?.layoutSearch?.visibility = View.VISIBLE
        }
        // The search icon swaps the header for the search layout; INVISIBLE keeps the header's
        // space so the layout does not shift.
        binding?.ivSearch?.setOnClickListener {
            binding?.headerContainer?.visibility = View.INVISIBLE
            binding?.layoutSearch?.visibility = View.VISIBLE
            Chronology.showKeyboard(binding?.searchBar?.secondary)
        }

        // Clearing through the primary view applies an empty query, which hides that same view
        // again.
        binding?.searchBar?.primary?.setOnClickListener {
            applySearchQuery("")
        }

        // Cancel hides the search layout at once. The watcher is attached by then, so setText("")
        // calls applySearchQuery(""): searchApplied stays true and the view model searches with an
        // empty query.
        binding?.btnCancel?.setOnClickListener {
            hideKeyboard()
            binding?.layoutSearch?.visibility = View.GONE
            binding?.searchBar?.secondary?.setText("")
            binding?.searchBar?.secondary?.clearFocus()

            // The header returns after 300 ms; the coroutine belongs to the view lifecycle, so it
            // is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                binding?.headerContainer?.visibility = View.VISIBLE
            }
        }

        // Touching the text field hides the primary view until the next non-empty query shows it
        // again.
        binding?.searchBar?.secondary?.setOnClickListener {
            binding?.searchBar?.primary?.visibility = View.GONE
        }

        // Only the IME search action is consumed; other actions return false and keep their
        // default handling. The watcher has already applied the text, so this mainly closes the
        // keyboard and drops focus before applying it again.
        binding?.searchBar?.secondary?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                v.clearFocus()
                applySearchQuery(v.text.toString())
                return@OnEditorActionListener true
            }
            false
        })

        addSearchTextWatcher()

        // Each sub-category of the category is a tab, with its videos in a page.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subCategoriesState.state.collect { state ->
                val binding = binding ?: return@collect
                // A null state counts as an empty list, which still builds an empty adapter the
                // first time.
                val subCategories = state?.subCategories.orEmpty()
                val adapter = binding.pager.adapter as? SubCategoryPagerAdapter
                // Compares by list equality, not identity: an emission with the same
                // sub-categories keeps the current adapter and page. A missing adapter, or one of
                // another type, counts as changed.
                if (adapter?.subCategories != subCategories) {
                    tabMediator?.detach()
                    binding.pager.adapter = SubCategoryPagerAdapter(this@SubCategoriesFragment, subCategories)
                    // Tab titles read the list captured for this adapter, so tab positions match
                    // the pages.
                    tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                        tab.text = subCategories[position].name
                    }.also { it.attach() }
                    // The first time, the page of the sub-category the screen was opened for (a chip
                    // of the theory tab); later the pager keeps the page the user chose.
                    if (viewModel.selectedIndex == null && subCategories.isNotEmpty()) {
                        // indexOfFirst gives -1 when no id matches, and coerceAtLeast turns that
                        // into the first page: with ids [a, b, c] and subCategoryId b the pager
                        // opens on 1, with an unknown id on 0. selectedIndex is non-null
                        // afterwards, so this runs once per view model.
                        viewModel.selectedIndex = subCategories.indexOfFirst { it.id == viewModel.subCategoryId }.coerceAtLeast(0)
                        binding.pager.setCurrentItem(viewModel.selectedIndex!!, false)
                    }
                }
            }
        }

        //Handle Locked item click
        activity?.supportFragmentManager?.setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner
        ) { _, _ ->
            viewModel.launchCollection { subsection ->
                val itemToNavigate = subsection.subCategories.find { it.name == "Locked items" }
                // The listener sits on the activity's fragment manager under the key
                // navigate_to_locked_item_result and lives with this view. It picks the
                // sub-category named exactly "Locked items" and passes that name as the title
                // argument; if none matches, nothing navigates.
                itemToNavigate?.let { item ->
                    findNavController().navigate(
                        R.id.action_subCategories_to_videosBySubcategories,
                        bundleOf("title" to item.name)
                    )
                }
            }
        }
    }

    /**
     * searchApplied becomes true on every call, empty queries included. A non-empty query shows
     * the primary view and is stored; an empty one hides it and leaves the stored query empty. The
     * view model searches in both cases; deleting the last letter of "neck", for example, runs
     * search("").
     */
    fun applySearchQuery(query: String) {
        viewModel.searchApplied = true
        if (query.isNotEmpty()) {
            binding?.searchBar?.primary?.visibility = View.VISIBLE
            viewModel.searchQuery = query
        } else {
            binding?.searchBar?.primary?.visibility = View.GONE
            if (viewModel.searchQuery.isNotEmpty()) viewModel.searchQuery = query
        }
        viewModel.search(query)
    }

    /**
     * Every text change, whether typed or set by setText once the watcher is attached, runs
     * applySearchQuery with the whole current text, so each keystroke starts a search. The watcher
     * is stored even when there is no binding to attach it to.
     */
    open fun addSearchTextWatcher() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                applySearchQuery(s?.toString().orEmpty())
            }
        }
        searchTextWatcher = watcher
        binding?.searchBar?.secondary?.addTextChangedListener(watcher)
    }

    /**
     * Uses the root view's window token and does nothing once the binding is gone.
     */
    fun hideKeyboard() {
        binding?.let {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.root.windowToken, 0)
        }
    }

    /**
     * Called at the start of each onViewCreated, so a screen view is tracked every time the view
     * is built; unmatched sections report the generic theory name, paired with the view model's
     * category name.
     */
    open fun updateTitle() {
        val screenName = when (viewModel.sectionName) {
            "kinesiology" -> "Kinesiology Sub Chapter"
            "postural_tests" -> "General Assessment Sub Chapter"
            "postural" -> "Postural Disorder Sub Chapter"
            "treatment_theory" -> "Treatment Theory Sub Chapter"
            else -> "Theory Sub Chapter"
        }
        MixpanelAnalyticsEvents.trackScreenView(
            screenName,
            viewModel.categoryName
        )
    }

}
