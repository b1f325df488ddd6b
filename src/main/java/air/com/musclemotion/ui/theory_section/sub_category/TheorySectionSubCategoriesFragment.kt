/*
 * Extends the shared sub-category fragment with live text filtering, a Mixpanel screen-view event
 * keyed by section, and a search query that arrives through the fragment arguments. onCreate
 * passes that query into the view model. onDestroyView clears the query from both the field and
 * the arguments.
 */
package air.com.musclemotion.ui.theory_section.sub_category

import android.os.Bundle
import java.util.Timer
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment
import android.text.Editable
import android.text.TextWatcher
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MixpanelAnalyticsEvents

@AndroidEntryPoint
class TheorySectionSubCategoriesFragment : SubCategoriesFragment() {
    lateinit var searchTimer: Timer
    /**
     * Follows the latest typed text; starts with the argument value and is reset in onDestroyView.
     */
    var searchQuery: String = ""

    override fun addSearchTextWatcher() {
        // The typed text filters the category's videos as it changes.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit. A null Editable becomes "", and "" is passed to
            // applySearchQuery.
            override fun afterTextChanged(s: Editable?) {
                searchQuery = s?.toString().orEmpty()
                applySearchQuery(searchQuery)
            }
        }
        // The watcher is kept in the inherited searchTextWatcher field as well as being attached
        // to secondary.
        searchTextWatcher = watcher
        binding?.searchBar?.secondary?.addTextChangedListener(watcher)
    }

    override fun updateTitle() {
        // An unknown section gives "", so no event is sent. For example, "postural_tests" tracks
        // "General Assessment Sub Chapter" with the category name. Both "therapeutics" and
        // "therapeutic_asanas" map to "Exercises Sub Chapter".
        val activityTitle = when (viewModel.sectionName) {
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
            MixpanelAnalyticsEvents.trackScreenView(activityTitle, viewModel.categoryName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default "" covers a missing key, and the elvis covers missing arguments. hasMore is
        // true only when a non-empty query was passed.
        searchQuery = arguments?.getString("searchQuery", "") ?: ""
        viewModel.hasMore = searchQuery.isNotEmpty()
        viewModel.searchQuery = searchQuery
        viewModel.isLoading.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchQuery = ""
        arguments?.apply {
            // Arguments are saved with the fragment, so blanking the key keeps a restored instance
            // from reapplying the old query in onCreate.
            putString("searchQuery", "")
        }
    }

}
