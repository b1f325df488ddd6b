/*
 * Hosts two tabbed pages, saved collections and downloads, under its own toolbar, and runs a
 * search mode that pushes the typed query to whichever page is current. Pages are found by the
 * pager's fragment tag and driven through ViewCallbacks (showMessage, showLoader, hideLoader).
 * Search mode is stored in the view model, so a recreated view restores the cancel button and menu
 * state. Category and sub-folder lists are reloaded from the database after loads complete and
 * when other screens post fragment results.
 */
package air.com.musclemotion.ui.collections

import air.com.musclemotion.posture.R
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.FragmentMyCollectionsBinding
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.MyCollectionsViewModel
import unnamed.Chronology
import unnamed.CollectionsCreateFolderDialogFragment
import unnamed.DownloadsFragment
import unnamed.MixpanelEvents
import unnamed.PagerScreenAdapter
import unnamed.SavedCollectionsFragment
import unnamed.ViewCallbacks

@AndroidEntryPoint
class MyCollectionsFragment : HiltFragment() {

    /**
     * This is valid only between onCreateView and onDestroyView, which is why every use is
     * null-safe.
     */
    private var binding: FragmentMyCollectionsBinding? = null
    private val viewModel: MyCollectionsViewModel by viewModels()
    /**
     * The watcher is kept so that onDestroyView can detach it from the search field.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * These are indexed by pager position, so their order must match the page list given to the
     * adapter (saved, then downloads).
     */
    private val tabTitles = listOf(R.string.saved, R.string.downloads)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyCollectionsBinding.bind(
            inflater.inflate(
                R.layout.fragment_my_collections,
                container, false
            )
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher must be removed before binding is cleared, because afterwards the field can
        // no longer be reached.
        binding?.searchBar?.searchField?.removeTextChangedListener(searchWatcher)
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("My Collection", "")
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission from the load triggers a database reload. collectLatest cancels an
            // unfinished reload when a newer emission arrives.
            viewModel.loadCategories().collectLatest {
                viewModel.getMyCategoriesDb()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadSubFolders().collectLatest {
                viewModel.getSubFolderDb()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        // This listener is registered on the activity's fragment manager, so a result posted there
        // under this key by another screen refreshes the categories. It is removed when the view
        // lifecycle ends.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "my_collections_fragment_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.getMyCategoriesDb()
        }


        (activity as? ActivityCallback)?.hideToolbar()
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        binding?.toolbar?.title = getString(R.string.my_collections_title)
        // The handler returns true for every item, so every menu click counts as handled.
        binding?.toolbar?.setOnMenuItemClickListener { menu ->
            when (menu.itemId) {
                R.id.addFolder -> {
                    viewModel.onAddFolderClicked()
                    // The dialog is shown on the child fragment manager, which is the same manager
                    // whose "key_create_folder" listener below reloads the sub-folders.
                    CollectionsCreateFolderDialogFragment().show(childFragmentManager, "create_folder_dialog")
                }

                R.id.search -> {
                    // The flag lives in the view model, so it outlives this view and is read again
                    // further down on recreation.
                    viewModel.isSearchMode = true
                    binding?.cancelButton?.visibility = View.VISIBLE
                    binding?.searchBar?.root?.visibility = View.VISIBLE
                    binding?.toolbar?.menu?.findItem(R.id.addFolder)?.isVisible = false
                    binding?.searchBar?.searchField?.let { Chronology.showKeyboard(it) }
                    val fragment = getCurrentTabFragment()
                    fragment?.hideLoader()
                    // An empty query is sent to the current page on entering search.
                    fragment?.showMessage("")
                }
            }
            true
        }

        childFragmentManager.setFragmentResultListener(
            "key_create_folder",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.getSubFolderDb()
        }

        // With only two pages, a limit of 2 keeps both page fragments alive, so the tag lookup can
        // find either one.
        binding?.viewPager?.offscreenPageLimit = 2

        // Kind 0 takes its pages from an ArrayList.
        val pagerAdapter = PagerScreenAdapter(
            this, arrayListOf(
                SavedCollectionsFragment(),
                DownloadsFragment(),
            ), 0
        )
        binding?.viewPager?.adapter = pagerAdapter


        binding?.let {
            TabLayoutMediator(
                it.tabLayout,
                it.viewPager
            ) { tab, position ->
                tab.text = getString(tabTitles[position])
            }.attach()
        }
        // Tapping the second tab (Downloads) calls updateDownloadedBook on the view model.
        binding?.tabLayout?.getTabAt(1)?.view?.setOnClickListener {
            viewModel.updateDownloadedBook()
        }

        // This restores part of the search UI after view recreation when search mode was already
        // on.
        if (viewModel.isSearchMode) {
            binding?.cancelButton?.visibility = View.VISIBLE
            binding?.toolbar?.menu?.findItem(R.id.addFolder)?.isVisible = false
            getCurrentTabFragment()?.hideLoader()
        }

        // The keyboard is requested for the search field on every view creation, whether or not
        // search mode is on.
        binding?.searchBar?.searchField?.let { Chronology.showKeyboard(it) }
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val messageView = binding?.searchBar?.searchField?.text
                // On each page switch, the field's current text is pushed to the newly selected
                // page.
                getCurrentTabFragment()?.showMessage(messageView.toString())
            }
        })

        binding?.searchBar?.searchField
            ?.setOnTouchListener { _: View?, event: MotionEvent ->
                val DRAWABLE_RIGHT = 2
                if (event.action == MotionEvent.ACTION_UP) {
                    // A touch that ends within the right drawable's width of the field's right
                    // edge hides the keyboard. For example, with right 1000 and drawable width 48,
                    // this happens at rawX 952 or more. With no drawable, the width counts as 0.
                    if (event.rawX >= binding
                            ?.searchBar?.searchField?.right?.minus(
                                binding?.searchBar?.searchField?.compoundDrawables?.get(
                                    DRAWABLE_RIGHT
                                )?.bounds?.width() ?: 0
                            ) ?: 0
                    ) {
                        hideKeyboard()
                    }
                }
                // Returning false lets the field still handle the touch for focus and cursor
                // placement.
                return@setOnTouchListener false
            }

        binding?.searchBar?.clearIcon?.setOnClickListener {
            // Clearing the text fires the watcher, which hides the clear icon and sends an empty
            // query in search mode.
            binding?.searchBar?.searchField?.setText("")
            binding?.searchBar?.searchField?.let { Chronology.showKeyboard(it) }
        }

        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onSearchTextChanged()
            }
        }.also {
            binding?.searchBar?.searchField?.addTextChangedListener(it)
        }

        binding?.searchBar?.searchField
            ?.setOnEditorActionListener(TextView.OnEditorActionListener { view: TextView?, i: Int, keyEvent: KeyEvent? ->
                if (i == EditorInfo.IME_ACTION_GO) {
                    hideKeyboard()
                    return@OnEditorActionListener true
                }
                false
            })

        binding?.cancelButton?.setOnClickListener {
            // The flag is reset before the text is cleared, so the watcher that setText triggers
            // sends no message to the page.
            viewModel.isSearchMode = false
            binding?.cancelButton?.visibility = View.GONE
            binding?.searchBar?.root?.visibility = View.GONE
            binding?.searchBar?.searchField?.setText("")
            val fragment = getCurrentTabFragment()
            fragment?.showLoader()
            binding?.toolbar?.menu?.findItem(R.id.addFolder)?.isVisible = true
            hideKeyboard()
        }
    }

    // The pager adapter tags its pages as "f" + position
    private fun getCurrentTabFragment(): ViewCallbacks? =
        binding?.run {
            // This returns null when the view is gone, when the page has not been created yet, or
            // when it is not a ViewCallbacks.
            childFragmentManager.findFragmentByTag("f${viewPager.currentItem}") as? ViewCallbacks
        }

    private fun onSearchTextChanged() {
        val query: CharSequence? = binding
            ?.searchBar?.searchField?.text
        // The clear icon shows only while the field has text.
        if (query?.isNotEmpty() == true) {
            binding?.searchBar?.clearIcon?.visibility = View.VISIBLE
        } else {
            binding?.searchBar?.clearIcon?.visibility = View.GONE
        }
        // Outside search mode, typing changes only the clear icon and is not forwarded to the
        // page.
        if (viewModel.isSearchMode) {
            val fragment = getCurrentTabFragment()
            fragment?.showMessage(query.toString())
        }
    }

    private fun hideKeyboard() {
        binding?.rootView?.let {
            // The keyboard is hidden with the root view's window token. Nothing happens when the
            // view is gone.
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
