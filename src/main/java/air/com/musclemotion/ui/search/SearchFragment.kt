/*
 * Runs the search screen: it inflates the layout, builds its view binding by hand, and wires the
 * search field, buttons, lists and view-model coroutines. Typed text reaches the view model
 * through a text watcher or the keyboard's search key and onQueryChanged. That picks either a
 * topic filter or a section search, and the results come back through flows to the adapters. The
 * binding exists only between onCreateView and onDestroyView, and every access goes through safe
 * calls, so calls outside that window do nothing. The companion object holds navigation and
 * analytics helpers for tapped results.
 */
package air.com.musclemotion.ui.search

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView

import java.util.Timer

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.HiltFragment
import unnamed.BaseItem
import unnamed.ChapterNameResolver
import unnamed.EntryPoint
import unnamed.ExceptionHelper
import unnamed.ExerciseDetailsArgs
import unnamed.FeatureFlags
import unnamed.FragmentSearchBinding
import unnamed.ScrollDispatchListener
import unnamed.SearchActionHandler
import unnamed.SearchAdapter
import unnamed.SearchClickListener
import unnamed.SearchFragmentCoroutine
import unnamed.SearchFragmentInsetsListener
import unnamed.SearchItem
import unnamed.SearchSelection
import unnamed.SearchTextWatcher
import unnamed.SearchTouchListener
import unnamed.SearchViewModel
import unnamed.SectionListLoader
import unnamed.SubItemContinuation
import unnamed.TypeTarget
import unnamed.MixpanelAnalyticsEvents
import unnamed.MixpanelEvents
import unnamed.SearchTermAdapter
import unnamed.buildVideoArguments
import unnamed.toVideoData
import unnamed.navigateIfCurrent

@TypeTarget
class SearchFragment : HiltFragment() {
    override val handlesBack: Boolean = true
    override val screenName: String = "SearchFragment"

    /**
     * The view model is scoped to this fragment, so it outlives view recreation; selectedIndex,
     * isReady and the jobs it holds carry over between views.
     */
    val viewModel by viewModels<SearchViewModel>()
    @JvmField
    var binding: FragmentSearchBinding? = null
    @JvmField
    var debounceTimer: Timer? = null
    /**
     * Kept so onDestroyView can remove this same instance from rvAlphabet.
     */
    var scrollListener: SearchTouchListener? = null
    /**
     * The coroutine waiting in openSubItem. launchSearch checks isActive so that only one waiter
     * runs at a time.
     */
    var searchJob: Job? = null

    @JvmField
    var searchTimer: Timer? = null

    /**
     * Keeps the view model's selectedIndex and the field's tag in step. onViewCreated copies
     * selectedIndex back into the tag when the view is rebuilt.
     */
    fun setSearchTag(newTag: Int?) {
        viewModel.selectedIndex = newTag
        binding?.etSearch?.tag = newTag
    }

    /**
     * Focus comes first, because the input method manager only shows the keyboard for the view
     * that has focus.
     */
    fun showKeyboard() {
        binding?.etSearch?.apply {
            requestFocus()
            isCursorVisible = true
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Passing false always hides the recently searched group. Passing true shows it only if the
     * checks below pass.
     */
    fun updateGroupVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding?.let { bnd ->
                val searchItems = viewModel.resultsFlow.value
                val session = viewModel.recentlySearched
                // Without the remote config, recentSearchShow counts as zero, which hides the group.
                val techniqueCount = session?.recentSearchShow ?: 0

                // All four must hold: flag on, recent searches shown, results present, and an
                // empty field with no topic picked.
                val shouldShow = FeatureFlags.postureEnabledG &&
                        techniqueCount > 0 &&
                        searchItems.isNotEmpty() &&
                        (bnd.etSearch.text.isNullOrEmpty() && viewModel.selectedTopicModel.value == null)

                bnd.groupRecentlySearched.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        } else {
            // In this branch isVisible is false, so the result is always GONE.
            binding?.groupRecentlySearched?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The button shows for any typed text or for an active topic filter. For example, an empty
     * field with a topic picked still shows it.
     */
    fun updateClearButtonVisibility() {
        val text = binding?.etSearch?.text
        val shouldShowClearButton =
            !text.isNullOrEmpty() || viewModel.isFiltering
        binding?.buttonClear?.apply {
            visibility = if (shouldShowClearButton) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads the list the adapter currently shows, not the view model's. Returns empty when there
     * is no binding or the adapter is not a SearchAdapter.
     */
    fun getCurrentItems(): List<BaseItem?> {
        val adapter = binding?.rvSearchItems?.adapter
        return when (adapter) {
            is SearchAdapter -> adapter.currentList ?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * The topic is selected before loadTopic runs, so the filter applies to whatever is already
     * typed in the field.
     */
    fun applyRecentTopic(item: SearchSelection) {
        viewModel.selectTopic(item)
        binding?.let { viewModel.loadTopic(it.etSearch.text.toString()) }
    }

    /**
     * Returns "" when there is no binding.
     */
    fun getTrimmedQuery() = binding?.etSearch?.text?.toString()?.trim() ?: ""

    fun launchSearch(query: String, trimmed: String) {
        // While searchJob is active, further calls do nothing. pendingJob lives on the view model
        // and is started only when none is stored there.
        if (searchJob?.isActive != true) {
            searchJob = viewLifecycleOwner.lifecycleScope.launch { openSubItem() }
            if (viewModel.pendingJob == null) {
                viewModel.pendingJob = viewModel.launchCollection(SubItemContinuation(viewModel, query, trimmed, 3))
            }
        }
    }

    /** Waits for the theory sub item the view model loads and opens its video. */
    suspend fun openSubItem() {
        // first() suspends until subItemFlow emits and then stops collecting. A null item leads to
        // no navigation.
        val item = viewModel.subItemFlow.first()
        // Cleared before navigating, so a later launchSearch can start a new waiter.
        searchJob = null
        if (item != null) {
            // Opens the video screen with a one-element video list marked "theory" and titled with
            // the item's name.
            findNavController().navigateIfCurrent(
                currentDestination = R.id.searchFragment,
                destinationId = R.id.action_global_to_videoFragment,
                args = buildVideoArguments(listOf(item.toVideoData()), "theory", item.name)
            )
        }
    }

    /**
     * Picks one of four cases from whether the query is empty and whether a topic filter is
     * active. For example, "" without a filter refreshes recent searches, and "knee " with a
     * filter calls loadTopic("knee").
     */
    fun onQueryChanged(newQuery: String?) {
        if (newQuery.isNullOrEmpty() && !viewModel.isFiltering) {
            viewModel.launchCollection { viewModel.refreshRecentSearches() }
        }

        if (newQuery.isNullOrEmpty() && viewModel.isFiltering) {
            viewModel.loadTopic("")
        }

        if (!newQuery.isNullOrEmpty() && !viewModel.isFiltering) {
            val query = newQuery.trim()
            // A new query replaces the section search that is still running.
            viewModel.searchJob?.cancel(null)
            // Stored on the view model so the next query can cancel it.
            viewModel.searchJob = viewModel.launchCollection { SectionListLoader().loadSearchResults(viewModel, query) }
        }

        if (!newQuery.isNullOrEmpty() && viewModel.isFiltering) {
            viewModel.loadTopic(newQuery.trim())
        }
    }

    val resultClickHandler = SearchActionHandler(this, 10)

    /**
     * Created with the fragment, not the view, so it outlives the view; onDestroyView detaches it
     * from the RecyclerView.
     */
    val searchAdapter = SearchAdapter(resultClickHandler)
    /** The index letters (rv_alphabet): a tap scrolls to the letter. */
    val recentlySearchedAdapter = SearchTermAdapter { scrollToLetter(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and its container attaches
        // it.
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // Id of the view looked up last; reported if it is missing from the layout.
        var missingId = R.id.button_back
        // with is inline, so return@bind only leaves this block and falls through to the failure
        // below. The return this at the end returns from onCreateView itself.
        with(view) bind@{
            val button_back = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.button_back) ?: return@bind
            missingId = R.id.button_clear
            val button_clear = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.button_clear) ?: return@bind
            missingId = R.id.button_clear_picked_topic
            val button_clear_picked_topic = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.button_clear_picked_topic) ?: return@bind
            missingId = R.id.button_placeholder_edit_search
            val button_placeholder_edit_search = ViewBindings.findChildViewById<CustomRippleMaterialButton>(this, R.id.button_placeholder_edit_search) ?: return@bind

            missingId = R.id.card_topic
            val card_topic = ViewBindings.findChildViewById<MaterialCardView>(this, R.id.card_topic) ?: return@bind
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(this, R.id.divider) ?: return@bind
            missingId = R.id.et_search
            val et_search = ViewBindings.findChildViewById<AppCompatEditText>(this, R.id.et_search) ?: return@bind
            missingId = R.id.group_recently_searched
            val group_recently_searched = ViewBindings.findChildViewById<Group>(this, R.id.group_recently_searched) ?: return@bind

            missingId = R.id.iv_placeholder
            // These views must exist, but they are not stored in the binding, so the result is
            // discarded.
            ViewBindings.findChildViewById<ImageView>(this, R.id.iv_placeholder) ?: return@bind
            missingId = R.id.not_founded_layout_placeholder
            val not_founded_layout_placeholder = ViewBindings.findChildViewById<LinearLayout>(this, R.id.not_founded_layout_placeholder) ?: return@bind

            missingId = R.id.rv_alphabet
            val rv_alphabet = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rv_alphabet) ?: return@bind
            missingId = R.id.rv_recently_searched
            val rv_recently_searched = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rv_recently_searched) ?: return@bind
            missingId = R.id.rv_search_items
            val rv_search_items = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rv_search_items) ?: return@bind

            missingId = R.id.search_progress
            val search_progress = ViewBindings.findChildViewById<MMProgressBar>(this, R.id.search_progress) ?: return@bind
            missingId = R.id.tv_picked_topic_name
            val tv_picked_topic_name = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tv_picked_topic_name) ?: return@bind

            missingId = R.id.tv_placeholder_description
            ViewBindings.findChildViewById<TextView>(this, R.id.tv_placeholder_description) ?: return@bind
            missingId = R.id.tv_placeholder_title
            ViewBindings.findChildViewById<TextView>(this, R.id.tv_placeholder_title) ?: return@bind
            missingId = R.id.tv_recently_searched_header
            ViewBindings.findChildViewById<TextView>(this, R.id.tv_recently_searched_header) ?: return@bind
            missingId = R.id.view_recently_searched_bottom_divider
            val view_recently_searched_bottom_divider = ViewBindings.findChildViewById<View>(this, R.id.view_recently_searched_bottom_divider) ?: return@bind


            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            binding = FragmentSearchBinding(this as ConstraintLayout, button_back, button_clear, button_clear_picked_topic,
                button_placeholder_edit_search, card_topic, divider, et_search, group_recently_searched, not_founded_layout_placeholder,
                rv_alphabet, rv_recently_searched, rv_search_items, search_progress, tv_picked_topic_name, view_recently_searched_bottom_divider)
            return this
        }
        // Reached only when a lookup failed; missingId then holds the id of that lookup.
        ExceptionHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Clearing isReady means the keyboard and recent-search block in onViewCreated is skipped for
     * the next view, unless isReady is set again first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        debounceTimer = null
        searchTimer = null
        scrollListener?.let { listener ->
            binding?.rvAlphabet?.apply {
                removeOnItemTouchListener(listener)
            }
        }

        with(viewModel) {
            isFirstLoad = false
            isReady = false
        }

        // Detaches the adapters, which are fragment fields, from RecyclerViews of the destroyed
        // view. The binding is dropped last because these steps read it.
        binding?.let {
            it.rvSearchItems.adapter = null
            it.rvAlphabet.adapter = null
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Every SearchFragmentCoroutine runs in viewLifecycleOwner.lifecycleScope, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { SearchFragmentCoroutine(this@SearchFragment, 1)(this) }

        binding?.let { bnd ->
            ViewCompat.setOnApplyWindowInsetsListener(bnd.root, SearchFragmentInsetsListener(this))
        }
        // Shows the search action on the keyboard, which is the one action the editor listener
        // below handles.
        binding?.etSearch?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding?.etSearch?.tag = viewModel.selectedIndex
        // The delay is 1000 ms times typeDelayTrigger. For example, a value of 2 gives 2000 ms,
        // and no remote config gives 1000 ms.
        binding?.etSearch?.addTextChangedListener(
            SearchTextWatcher(
                this,
                1000L * (viewModel.recentlySearched?.typeDelayTrigger?.toLong() ?: 1L)
            )
        )

        // The search key searches at once and hides the keyboard.
        binding?.etSearch?.setOnEditorActionListener { field, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // Runs the query directly instead of through the text watcher's delay.
            onQueryChanged(getTrimmedQuery())
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(field.windowToken, 0)
            // Consumes the action; any other action returns false above, leaving the default
            // handling in place.
            true
        }

        binding?.etSearch?.apply {
            setOnClickListener(SearchClickListener(this@SearchFragment, 3))
        }

        binding?.buttonClear?.setOnClickListener(SearchClickListener(this, 4))

        binding?.rvSearchItems?.apply {
            adapter = searchAdapter
            // Without an item animator, list updates are not animated.
            itemAnimator = null
        }

        viewLifecycleOwner.lifecycleScope.launch { SearchFragmentCoroutine(this@SearchFragment, 2)(this) }

        // A recent term tapped goes into the field, the cursor after its last character.
        val recentAdapter = SearchTermAdapter { term ->
            binding?.etSearch?.apply {
                setText(term)
                setSelection(text?.length ?: 0)
            }
        }
        // This adapter holds recent terms for rv_recently_searched; the field
        // recentlySearchedAdapter serves rv_alphabet.
        binding?.rvRecentlySearched?.adapter = recentAdapter
        // Each emission of resultsFlow replaces the recent list while the view lives.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.resultsFlow.collect { recentAdapter.submit(it) } }

        binding?.rvAlphabet?.apply {
            itemAnimator = null
            adapter = recentlySearchedAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch { SearchFragmentCoroutine(this@SearchFragment, 0)(this) }

        binding?.rvSearchItems?.addOnScrollListener(ScrollDispatchListener(this, 1))
        val touchListener = SearchTouchListener(this)
        scrollListener = touchListener
        // Registered here and removed in onDestroyView through scrollListener.
        binding?.rvAlphabet?.addOnItemTouchListener(touchListener)

        binding?.buttonClearPickedTopic?.setOnClickListener(SearchClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch { SearchFragmentCoroutine(this@SearchFragment, 3)(this) }

        binding?.buttonPlaceholderEditSearch?.setOnClickListener(SearchClickListener(this, 2))

        binding?.buttonBack?.setOnClickListener(SearchClickListener(this, 0))

        // A missing or empty "topic" argument means no topic is preselected.
        val initialTopic = arguments?.getString("topic", "") ?: ""
        if (savedInstanceState == null && initialTopic.isNotEmpty()) {
            viewModel.findTopicByKey(initialTopic)?.let { applyRecentTopic(it) }
            // Clearing the argument keeps a later view creation with null state, such as returning
            // to this screen, from applying the topic again.
            arguments?.putString("topic", "")
        }

        // isReady is false after any onDestroyView, so a rebuilt view skips this block unless the
        // flag is set again.
        if (viewModel.isReady) {
            showKeyboard()
            updateGroupVisibility(true)
        }

        // Bound to viewLifecycleOwner, so the listener for this result key is removed when the
        // view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner,
            SearchFragmentInsetsListener(this)
        )
    }

    companion object {

        /**
         * Opens exercise details with a bundle built from the given id.
         */
        fun navigateToExerciseDetails(fragment: SearchFragment, id: String) {
            fragment.findNavController().navigateIfCurrent(
                currentDestination = R.id.searchFragment,
                destinationId = R.id.action_global_to_ExerciseDetailsFragment,
                args = ExerciseDetailsArgs.createBundle(id)
            )
        }

        /**
         * Logs nothing when generalExerciseId is null. With FeatureFlags.alwaysEnabled set, it
         * sends the theory-section event with the resolved chapter; otherwise it sends the plain
         * exercise event. A null title is sent as "".
         */
        fun logSearchResultClick(item: SearchItem) {
            val id = item.generalExerciseId ?: return
            val name = item.title
            val chapter = ChapterNameResolver.resolve(item.section)
            if (FeatureFlags.alwaysEnabled)
                MixpanelEvents.trackTheorySectionExerciseClick(
                    EntryPoint.SEARCH, id, name ?: "", item.isLocked, chapter, item.categoryName ?: "",
                    item.subcategoryName ?: "", null, null, false
                )
            else
                MixpanelEvents.trackExerciseClick(EntryPoint.SEARCH, id, name ?: "", item.isLocked, null, null, null, null, null, 0)
        }

        /**
         * Sends a video click event keyed by generalTheoryId; without that id nothing is logged.
         */
        fun logExerciseClick(item: SearchItem) {
            val id = item.generalTheoryId ?: return
            val name = item.title ?: ""
            val isPremium = item.isLocked

            MixpanelAnalyticsEvents.trackVideoClick(
                EntryPoint.SEARCH,
                id,
                name,
                isPremium,
                item.categoryName ?: "",
                item.subcategoryName ?: "",
                item.section
            )
        }

        /**
         * Examples: "abc_knee" becomes "jointHeadknee". "knee" has no underscore, so indexOf
         * returns -1, substring(0) keeps the whole id, and it also becomes "jointHeadknee". An id
         * that already starts with "jointHead" is sent unchanged.
         */
        fun logJointClick(item: SearchItem) {
            val id = item.id ?: return
            val contentTitle = item.title ?: ""
            // Ids without the joint prefix are rebuilt from the part after the first underscore.
            val jointId = if (!id.startsWith("jointHead")) {
                "jointHead" + id.substring(id.indexOf("_") + 1)
            } else id
            MixpanelEvents.trackJointClick(
                EntryPoint.SEARCH,
                contentTitle, jointId, item.isLocked, null, null
            )
        }
    }

    /**
     * Scrolls to the first item whose trimmed title starts with the letter. The comparison is
     * case-sensitive, and a null or empty title yields the string "null", which never equals a
     * single letter. The layout manager's offset of 0 puts the match at the top, and selectLetter
     * runs only when a match is found.
     */
    fun scrollToLetter(letter: String) {
        val list = searchAdapter.getCurrentList()

        if (list.isNotEmpty()) {
            val targetItem = list.firstOrNull { item ->
                item is SearchItem && item.title?.trim()?.firstOrNull().toString() == letter
            }

            if (targetItem != null) {
                binding?.rvSearchItems?.layoutManager
                    ?.takeIf { it is LinearLayoutManager }
                    ?.let {
                        val position = list.indexOf(targetItem)
                        (it as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }

                viewModel.selectLetter(letter)
            }
        }
    }
}
