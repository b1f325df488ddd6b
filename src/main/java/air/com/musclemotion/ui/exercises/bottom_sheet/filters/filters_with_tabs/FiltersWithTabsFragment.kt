/*
 * Inflates the filters screen, checks that its required child views exist, and keeps the apply and
 * clear buttons, the pager and the tab layout in a binding. Once the view exists, it takes the
 * view model and a flag from the parent bottom sheet fragment. It then builds one tab fragment per
 * filter group, passes each one its filter id, and links the tabs to the pager using the group
 * titles. The binding is set in onCreateView and cleared in onDestroyView, so all view work in
 * onViewCreated happens between those two calls and uses null-safe access.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_with_tabs

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import unnamed.ButtonsBinding
import unnamed.Errors
import unnamed.FilterBottomSheetFragment
import unnamed.ExercisesViewModel
import unnamed.FiltersClickListener
import unnamed.FiltersTabFragment
import unnamed.PagerScreenAdapter
import unnamed.TabTitleFormatter

class FiltersWithTabsFragment : Fragment() {

    /**
     * Assigned in onViewCreated from the parent fragment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExercisesViewModel
    @JvmField
    var filtersEnabled = false
    @JvmField
    var binding: ButtonsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_filters_with_tabs, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.applyButton
        val applyButton = ViewBindings.findChildViewById<View>(view, R.id.applyButton) as CustomRippleMaterialButton?
        if (applyButton != null) {
            missingId = R.id.buttonsContainer
            // The buttons container, radio group, radio buttons and toolbar are only checked for
            // presence and are not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.buttonsContainer) as LinearLayoutCompat?) != null) {
                missingId = R.id.clearButton
                val clearButton = ViewBindings.findChildViewById<View>(view, R.id.clearButton) as CustomRippleMaterialButton?
                if (clearButton != null) {
                    missingId = R.id.exercise_type_radio_group
                    if ((ViewBindings.findChildViewById<View>(view, R.id.exercise_type_radio_group) as RadioGroup?) != null) {
                        missingId = R.id.pager
                        // If the pager is absent, missingId is left as R.id.pager, so that id is
                        // the one reported below.
                        val pager = ViewBindings.findChildViewById<View>(view, R.id.pager) as ViewPager2?
                        if (pager != null) {
                            missingId = R.id.radio_all
                            if ((ViewBindings.findChildViewById<View>(view, R.id.radio_all) as RadioButton?) != null) {
                                missingId = R.id.radio_custom
                                if ((ViewBindings.findChildViewById<View>(view, R.id.radio_custom) as RadioButton?) != null) {
                                    missingId = R.id.tab_layout
                                    val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout) as TabLayout?
                                    if (tabLayout != null) {
                                        missingId = R.id.toolbar
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?) != null) {
                                            val root = view as ConstraintLayout
                                            // onViewCreated reads these views back as primary and
                                            // secondary (the buttons), tertiary (the pager) and
                                            // quaternary (the tab layout).
                                            binding = ButtonsBinding(root, applyButton, clearButton, pager, tabLayout, 19)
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
        // Reached only when a lookup returned null; missingId then names the first view that was
        // not found.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // PagerScreenAdapter was given this fragment, so detaching it stops the pager from
        // referring to it after the view is gone.
        binding?.let { (it.tertiary as ViewPager2).adapter = null }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if there is no parent fragment, or if the parent is not a
        // FilterBottomSheetFragment.
        val fragment = requireParentFragment() as FilterBottomSheetFragment
        viewModel = fragment.viewModel
        // For example, a parent with wasEmptyOnCreate true leaves filtersEnabled false.
        filtersEnabled = !fragment.wasEmptyOnCreate

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterGroups.collect { }
        }

        // Tabs are built once from the current value, so later emissions do not rebuild them.
        val filtersTabInfoList = viewModel.filterGroups.value
        // With no groups, the pager gets no adapter, but the button listeners below are still
        // attached.
        if (filtersTabInfoList.isNotEmpty()) {
            val listTitles = filtersTabInfoList.map { it.title }
            // Titles and fragments come from the same list in the same order, so title i labels
            // page i; three groups give three pages, each carrying its filterId under
            // "filter_id_key".
            val listFragments = filtersTabInfoList.map {
                FiltersTabFragment().apply {
                    arguments = Bundle().apply { putString("filter_id_key", it.filterId) }
                }
            }
            binding?.apply {
                (tertiary as ViewPager2).adapter = PagerScreenAdapter(this@FiltersWithTabsFragment, listFragments, 0)
                (tertiary as ViewPager2).offscreenPageLimit = listFragments.size
                // attach() connects the tab layout to the pager and labels each tab from
                // listTitles.
                TabLayoutMediator(quaternary as TabLayout, tertiary as ViewPager2, TabTitleFormatter(0, listTitles)).attach()
            }
        }

        (binding?.primary as CustomRippleMaterialButton?)?.setOnClickListener(FiltersClickListener(this, 0))
        (binding?.secondary as CustomRippleMaterialButton?)?.setOnClickListener(FiltersClickListener(this, 1))
    }

}
