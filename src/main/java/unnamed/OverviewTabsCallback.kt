/*
 * Collects values from a flow and picks its work by the constructor's branch number. Branch 1
 * builds the sub-muscle tab strip of a MuscularOverviewFragment held in state. Branch 0 and every
 * other branch hand the value to loadTheoryCategories, which switches on branch again. There,
 * branch 0 maps a successful result into an ItemsViewModel's items, and any other branch builds
 * TheoryListItem rows, marked as saved or not, for a TheorySectionCategoriesSearchViewModel. The
 * enabled flag is shared by both paths: it unlocks theory rows and is handed to the tab layout
 * listener.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The type that state must have is fixed by branch: 1 needs a MuscularOverviewFragment, 0 an
 * ItemsViewModel, and any other value a TheorySectionCategoriesSearchViewModel, so a mismatched
 * pair fails at the cast with a ClassCastException.
 */
class OverviewTabsCallback(
    val branch: Int,
    val state: Any,
    val enabled: Boolean,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            // The value must be a TypePair or null, and any other type fails at this cast before
            // loading starts.
            0 -> loadTheoryCategories(value as TypePair<*>?)
            1 -> {

                // A null sub-muscle only resets the toolbar title to an empty string and skips the
                // event, the tabs and the visibility steps.
                val viewModel = value as SubMuscle?
                val fragment = state as MuscularOverviewFragment

                if (viewModel != null) {
                    val subMuscles = viewModel.subMuscles
                    // The title is set and the open event with the sub-muscle id is sent before
                    // any tab is built, so both still happen if tab building later returns early.
                    MuscularOverviewFragment.setupToolbar(fragment, viewModel.title)
                    (fragment.requireActivity() as ListHandler).handle(
                        listOf(MuscularEventType.MUSCULAR_MUSCLES_OPEN_RATE_US),
                        EventParams(viewModel.id, 1)
                    )
                    subMuscles.forEachIndexed { index, submuscle ->
                        fragment.binding?.tabLayoutSecond?.let { layout ->
                            val newTab = layout.newTab().apply {
                                // Tab ids come from the hash of the sub-muscle id, so two
                                // sub-muscles with equal ids get equal tab ids.
                                id = submuscle.id.hashCode()
                                // With several tabs the first one gets a right divider
                                if (index == 0 && subMuscles.size >= 2) {
                                    val tabView = fragment.layoutInflater.inflate(
                                        R.layout.item_tab_with_right_divider,
                                        layout,
                                        false
                                    )
                                    val tabText =
                                        ViewBindings.findChildViewById<View>(tabView, R.id.tab_text) as TextView?
                                    if (tabText == null) {
                                        ViewErrors.report(
                                            "Missing required view with ID: "
                                                + tabView.resources.getResourceName(R.id.tab_text)
                                        )
                                        // A missing tab_text view aborts the whole call.
                                        // Tabs added on earlier iterations stay in place, and the
                                        // listeners, selection and visibility steps below never
                                        // run.
                                        return
                                    }
                                    // This cast assumes the root of the inflated layout is a
                                    // ConstraintLayout.
                                    val root = tabView as ConstraintLayout
                                    tabText.text = submuscle.title
                                    customView = root
                                } else {
                                    text = submuscle.title
                                }
                            }
                            // Each emission appends its tabs, and below its listeners, to those
                            // the layout already holds, since nothing here removes them first.
                            layout.addTab(newTab)
                        }
                    }

                    fragment.binding?.tabLayoutSecond?.addOnTabSelectedListener(
                        TabSelectedListener(fragment)
                    )

                    fragment.binding?.tabLayoutSecond?.selectTab(null, true)

                    fragment.binding?.let {
                        // The listener receives the binding twice, along with the enabled flag and
                        // the fragment.
                        it.tabLayoutSecond.addOnLayoutChangeListener(
                            LayoutChangeListener(it, enabled, it, fragment)
                        )
                    }

                    fragment.detachAnimator()

                    // For example, three sub-muscles with 0, 2 and 0 parts flatten to two parts,
                    // so the first tab layout stays visible, while all zeros give an empty list
                    // and hide it.
                    val hasSubMuscleParts = subMuscles.flatMap { it.parts }.isNotEmpty()
                    fragment.binding?.tabLayout?.visibility =
                        if (hasSubMuscleParts) View.VISIBLE else View.GONE

                    // With no parts the pager stops taking swipes and the first layout's tab at
                    // index 1 is selected in code. getTabAt returns null when that layout has
                    // fewer than two tabs.
                    if (!hasSubMuscleParts) {
                        fragment.binding?.viewPager?.isUserInputEnabled = false
                        val secondTab = fragment.binding?.tabLayout?.getTabAt(1)
                        fragment.binding?.tabLayout?.selectTab(secondTab, true)
                    }
                } else {
                    MuscularOverviewFragment.setupToolbar(fragment, "")
                }
                Unit
            }
            else -> loadTheoryCategories(value as TypePair<*>?)
        }
    }

    /**
     * Returns Unit on every path, so callers see the outcome only through what it emits into the
     * view model flows.
     */
    suspend fun loadTheoryCategories(
        result: TypePair<*>?
    ): Any? {
        when (branch) {
            0 -> {
                val viewModel = state as ItemsViewModel
                // Anything other than Success, including a failure or a null result, emits nothing
                // for branch 0.
                if (result is Success<*>) {
                    val items = result.data as List<*>
                    // Each data element must be an Item, and the mapped list is emitted as one
                    // value.
                    viewModel.items.emit(items.map {
                        TheoryCategoryViewHolder.mapItem(it as Item, enabled)
                    })
                }
            }
            else -> {
                val viewModel = state as TheorySectionCategoriesSearchViewModel
                when (result) {
                    is Success<*> -> {
                        val categories = result.data as List<*>
                        // Section rows keep the data's order: category by category, then section
                        // by section, then item by item.
                        val sectionItems = categories.flatMap { entry ->
                            val category = entry as TheoryCategory
                            category.sections.flatMap { section ->
                                section.items.map { item ->
                                    val isSaved = viewModel.savedItemsRepository
                                        .isSaved(item.id, item.key, "type_saved")
                                        .dataOrNull() == true
                                    TheoryListItem(
                                        item.id,
                                        item.title,
                                        item.subtitle,
                                        if (enabled) false else item.locked,
                                        item.image,
                                        item.content,
                                        category.id,
                                        item.key,
                                        category.name,
                                        section.name,
                                        isSaved,
                                        item.locked
                                    )
                                }
                            }
                        }
                        // Topic rows come from the same categories with an empty key and section
                        // name and a true flag, and the topic key goes last; a null key or title
                        // becomes an empty string.
                        val topicItems = categories.flatMap { entry ->
                            val category = entry as TheoryCategory
                            category.topics.map { topic ->
                                val isSaved = viewModel.savedItemsRepository
                                    .isSaved(topic.key ?: "", topic.id, "type_saved")
                                    .dataOrNull() == true
                                TheoryListItem(
                                    topic.id,
                                    topic.title ?: "",
                                    topic.subtitle,
                                    if (enabled) false else topic.locked,
                                    topic.image,
                                    topic.content,
                                    category.id,
                                    "",
                                    category.name,
                                    "",
                                    isSaved,
                                    topic.locked,
                                    true,
                                    topic.key
                                )
                            }
                        }
                        // Topics come before sections in the combined list: two topics and three
                        // section items give five rows, with the topics at indexes 0 and 1. The
                        // same list feeds categoryItems and, through toDisplayItems, displayItems.
                        viewModel.categoryItems.emit(topicItems + sectionItems)
                        viewModel.displayItems.emit(
                            TheorySectionCategoriesSearchViewModel.toDisplayItems(
                                viewModel,
                                topicItems + sectionItems
                            )
                        )
                    }
                    is Failure -> viewModel.logger.error(
                        viewModel.tag,
                        "Get Theory Categories Locally | Args section: ${viewModel.section} | Failed | Cause: ${result.error}"
                    )
                    // A null result throws here, whereas branch 0 skips a null result without
                    // emitting.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
