package air.com.musclemotion.ui.theory_section.sub_category

import android.os.Bundle
import java.util.Timer
import unnamed.BaseSubCategoryFragment
import unnamed.EntryPointMarker
import unnamed.MixpanelEvents
import unnamed.SearchTextWatcher

@EntryPointMarker
class TheorySectionSubCategoriesFragment : BaseSubCategoryFragment() {
    lateinit var searchTimer: Timer
    var searchQuery: String = ""

    override fun setupSearch() {
        val watcher = SearchTextWatcher(this, 16)
        textWatcher = watcher
        binding?.searchBar?.secondary?.addTextChangedListener(watcher)
    }

    /**
     * Both "therapeutics" and "therapeutic_asanas" map to the same title. An unknown section gives
     * an empty title, and no event is sent for it.
     */
    override fun trackScreenView() {
        val activityTitle = when (sharedViewModel.sectionName) {
            "therapeutics" -> "Exercises Sub Chapter"
            "kinesiology" -> "Kinesiology Sub Chapter"
            "asanas" -> "Asanas Sub Chapter"
            "therapeutic_asanas" -> "Exercises Sub Chapter"
            "postural_tests" -> "General Assessment Sub Chapter"
            "postural" -> "Postural Disorder Sub Chapter"
            "treatment_theory" -> "Treatment Theory Sub Chapter"
            else -> ""
        }
        if (activityTitle.isNotEmpty())
            MixpanelEvents.trackScreenView(activityTitle, sharedViewModel.categoryName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument becomes "". hasMore is then false, which is the case only for
        // an empty query.
        searchQuery = arguments?.getString("searchQuery", "") ?: ""
        sharedViewModel.hasMore = searchQuery.isNotEmpty()
        sharedViewModel.searchQuery = searchQuery
        sharedViewModel.isLoading = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchQuery = ""
        // Blanking the argument stops a recreated fragment from reapplying the old query in
        // onCreate.
        arguments?.apply {
            putString("searchQuery", "")
        }
    }

}
