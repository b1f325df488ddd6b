/*
 * Shows the posture categories in a list and opens the subcategories of the section the user taps.
 * The view model's isContentMode decides how back navigation and the activity's tab bar behave: in
 * content mode, back goes to the first fragment of the tab and the tabs are hidden. State from the
 * view model fills the adapter once it is Idle.
 */
package air.com.musclemotion.ui.posture

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.ViewBindingErrors
import unnamed.FragmentPostureBinding
import unnamed.PostureMainAdapter
import unnamed.PostureState
import unnamed.PostureViewModel
import unnamed.SpaceItemDecoration
import unnamed.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import unnamed.trackScreen

@AndroidEntryPoint
class PostureFragment : HiltFragment() {

    override val toolbarEnabled: Boolean = true

    private val postureViewModel: PostureViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentPostureBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_posture, container, false)
        // The list is the only required child, so its ID is the one named if it is missing.
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_posture_categories) as RecyclerView?
        if (recyclerView != null) {
            val layout = view as ConstraintLayout
            binding = FragmentPostureBinding(layout, recyclerView)
            return layout
        }
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_posture_categories))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? ActivityCallback)?.mainToolbar?.setNavigationOnClickListener {
            if (postureViewModel.isContentMode) {
                navigateBackToFirstFragmentInTab()
            } else {
                navigateUpToParentRoute()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ActivityCallback)?.setToolbarTitle(getString(R.string.bottom_nav_posture))

        // In content mode, the back icon, toolbar navigation and system back all lead to the first
        // fragment in the tab.
        if (postureViewModel.isContentMode) {
            (activity as? ActivityCallback)?.mainToolbar
                ?.apply {
                    setNavigationIcon(R.drawable.ic_back)
                    setNavigationOnClickListener {
                        navigateBackToFirstFragmentInTab()
                    }
                }

            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBackToFirstFragmentInTab()
                    }
                }
            )
        }

        trackScreen("Posture", "")

        with(activity as? ActivityCallback) {
            if (postureViewModel.isContentMode) {
                this?.hideTabsContainer()
            } else {
                this?.showTabsContainer()
            }
        }

        with(binding?.recyclerView) {
            // A topic opens the categories of its section.
            this?.adapter = PostureMainAdapter { category, view ->
                view.findNavController().navigate(
                    R.id.postureSubCategoriesFragment,
                    bundleOf("section" to category.section)
                )
            }

            this?.addItemDecoration(SpaceItemDecoration(2))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectFlow(postureViewModel.state) {
                handleStateData(it)
            }
        }
    }

    /**
     * Only Idle changes the UI, by passing the loaded categories to the adapter. Error and
     * Processing are ignored.
     */
    private fun handleStateData(state: PostureState) {
        when (state) {
            is PostureState.Idle -> {
                (binding?.recyclerView?.adapter as? PostureMainAdapter)
                    ?.setData(state.posture.categories)
            }
            is PostureState.Error -> Unit
            is PostureState.Processing -> Unit
        }
    }
}
