/*
 * Runs a search screen over theory categories and their items. onCreateView inflates the layout,
 * confirms each required child view in a fixed order and builds a binding only when all are
 * present. onViewCreated then wires the results list, sends every edit of the search field to the
 * view model's search, and starts two loading coroutines tied to the view's lifecycle. The view
 * model holds state that outlives each view: selectedPosition, query, isSearchFragmentOpen and
 * isFullDataLoaded. onDestroyView drops the binding and resets two of those flags.
 */
package air.com.musclemotion.ui.theory_section.search

import javax.inject.Inject
import unnamed.LogManager
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import java.util.Timer
import unnamed.ActivityCallback
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentTheorySectionSearchBinding
import unnamed.HiltFragment
import unnamed.ItemSpacing
import unnamed.SearchActionHandler
import unnamed.SearchInputBinding
import unnamed.SearchResultsAdapter
import unnamed.TheorySearchCategoriesCoroutine
import unnamed.TheorySectionCategoriesSearchViewModel
import androidx.viewbinding.ViewBindings
import unnamed.navControllerOf
import unnamed.navigateIfCurrent
import unnamed.showKeyboard
import unnamed.ViewBindingErrors
import unnamed.toExerciseDetailsBundle

/**
 * @see R.layout.fragment_theory_section_search
 */
@AndroidEntryPoint
class TheorySectionCategoriesSearchFragment : HiltFragment() {
    @Inject
    lateinit var logManager: LogManager

    /**
     * lateinit, so reading it before injection on attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appContext: Context


    /**
     * Scoped to the fragment rather than its view, so its query, position and flags survive when
     * the view is destroyed and rebuilt.
     */
    val viewModel: TheorySectionCategoriesSearchViewModel by viewModels()

    /**
     * Non-null only from a successful onCreateView until onDestroyView, which is why every access
     * goes through a safe call.
     */
    var binding: FragmentTheorySectionSearchBinding? = null
    internal lateinit var searchTimer: Timer

    /**
     * Clears focus from the field, then hides the keyboard using the root's window token. Does
     * nothing once the view is gone and binding is null.
     */
    fun hideKeyboard() {
        binding?.let {
            it.searchLayout.primary.clearFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(it.root.windowToken, 0)
        }
    }

    /**
     * Passes this screen's destination ID with the target ID, and builds the target's arguments
     * from the given ID.
     */
    fun navigateToDetails(id: String) {
        navigateIfCurrent(
            navControllerOf(this),
            R.id.TheorySectionCategoriesSearchFragment,
            R.id.ExerciseDetailsFragment,
            id.toExerciseDetailsBundle()
        )
    }


    /**
     * The position is stored in the view model first, so onViewCreated can put it back on the
     * field's tag after the view is rebuilt. A null position clears the tag.
     */
    fun setSearchTag(position: Int?) {
        viewModel.selectedPosition = position
        binding?.let {
            it.searchLayout.primary.tag = position
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view itself.
        val view = inflater.inflate(R.layout.fragment_theory_section_search, container, false)
        // Always holds the ID of the next view to check, so the error below names the first one
        // missing. For example, if the progress bar is absent, the chain stops with missingId
        // equal to R.id.progress.
        var missingId = R.id.iv_placeholder
        // Checked for presence only and never stored. The two placeholder text views at the end of
        // the chain are treated the same way.
        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_placeholder) as ImageView?) != null) {
            missingId = R.id.layout_search
            val searchView = ViewBindings.findChildViewById<View>(view, R.id.layout_search)
            if (searchView != null) {
                // The search include gets its own binding, which gives searchLayout its primary
                // and secondary fields.
                val searchLayout = SearchInputBinding.bind(searchView)
                missingId = R.id.not_founded_layout_placeholder
                val placeholder =
                    ViewBindings.findChildViewById<View>(view, R.id.not_founded_layout_placeholder) as LinearLayout?
                if (placeholder != null) {
                    missingId = R.id.progress
                    val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                    if (progress != null) {
                        missingId = R.id.rv_search
                        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_search) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                            if (toolbar != null) {
                                missingId = R.id.tv_placeholder_description
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_placeholder_description) as TextView?) != null) {
                                    missingId = R.id.tv_placeholder_title
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_placeholder_title) as TextView?) != null) {
                                        // The cast requires a ConstraintLayout root; any other
                                        // root type throws ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = FragmentTheorySectionSearchBinding(
                                            root,
                                            searchLayout,
                                            placeholder,
                                            progress,
                                            recyclerView,
                                            toolbar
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
        // If missingView returns, null is returned below and binding stays null, so the fragment
        // has no view.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Reset so the delayed refocus in onViewCreated runs for a new view only if the flag is
        // set true again before then.
        viewModel.isSearchFragmentOpen = false
        viewModel.isFullDataLoaded = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The screen brings its own toolbar with the search field.
        (activity as? ActivityCallback)?.hideToolbar()

        // A null animator turns off item change animations in the results list.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = SearchResultsAdapter(
            SearchActionHandler(this, 16)
        )

        binding?.recyclerView?.addItemDecoration(
            ItemSpacing(resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding))
        )

        binding?.searchLayout?.primary?.showKeyboard()
        binding?.searchLayout?.primary?.tag = viewModel.selectedPosition
        // Each edit sends the whole current text, and a null Editable becomes "". Clearing through
        // the end icon therefore also runs search("").
        binding?.searchLayout?.primary?.doAfterTextChanged {
            viewModel.search(it?.toString().orEmpty())
        }
        // The keyboard's search key only closes the keyboard; results follow the typing.
        binding?.searchLayout?.primary?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                true
            } else false
        }
        binding?.searchLayout?.secondary?.setEndIconOnClickListener {
            binding?.searchLayout?.primary?.setText("")
        }

        // Both coroutines run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed. They run concurrently, each with its own TheorySearchCategoriesCoroutine,
        // and nothing here orders one before the other.
        viewLifecycleOwner.lifecycleScope.launch {
            TheorySearchCategoriesCoroutine(
                this@TheorySectionCategoriesSearchFragment, null
            ).getDataFromSearchableItemsList()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            TheorySearchCategoriesCoroutine(
                this@TheorySectionCategoriesSearchFragment, null
            ).getDataFromSearchableAndSearchableCategoriesLists()
        }

        //listener for the result of navigating to a locked item
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.search(viewModel.query.value)
        }

        // post defers the focus and keyboard request until the view is attached and laid out.
        if (viewModel.isSearchFragmentOpen) {
            binding?.root?.post {
                binding?.searchLayout?.primary?.requestFocus()
                binding?.searchLayout?.primary?.showKeyboard()
            }
        }

        // The toolbar's navigation button returns to the previous destination.
        binding?.toolbar?.setNavigationOnClickListener { navControllerOf(this).navigateUp() }

    }

}
