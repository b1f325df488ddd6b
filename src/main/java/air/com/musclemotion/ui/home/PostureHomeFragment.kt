/*
 * Sends each home-screen action to another screen by building a Bundle of arguments and passing it
 * to navigateIfCurrentDefaults with this fragment's nav controller, HomeFragment as the default
 * destination and a target action or graph id. The anatomy entry also writes the static
 * AnatomyFragment.pendingSource before it navigates. onCarouselRefresh branches on the tapped
 * item's section string. A "chapter" id opens a whole section, through a section list or through
 * the host activity. Any other id goes to openTheorySubCategories, and the plain "theory" section
 * reuses onSearchQuery, so one category can reach the screen by different argument sets.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.ui.PostureMainActivity
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.os.Bundle
import unnamed.EntryPoint
import unnamed.ExerciseDetailsArgs
import unnamed.HomeFragment
import unnamed.InterestedItem
import unnamed.TissueType
import air.com.musclemotion.ui.theory.video.model.VideoData
import unnamed.buildVideoArguments
import unnamed.createBundle
import unnamed.getNavController
import unnamed.navigateIfCurrentDefaults

class PostureHomeFragment : HomeFragment() {

    override fun onBoneOrMuscleOpened(selectedItemId: String?, initialMode: TissueType?) {
        // The static source is written before the navigation call and is separate from the
        // bundle's entry point, which is EXTERNAL here; the details screen passes its caller's
        // value instead.
        AnatomyFragment.pendingSource = EntryPoint.HOME
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
            actionId = air.com.musclemotion.posture.R.id.anatomy_graph,
            args = Bundle().apply {
                putString("selected_item_id", selectedItemId)
                // This screen always sends true, while PostureHomeDetailsFragment.openMedia sends
                // false for the same key.
                putBoolean("isOpenedFromVideoPreview", true)
                putSerializable("initial_mode_arg", initialMode)
                putSerializable("fragment_entry_point_arg", EntryPoint.EXTERNAL)
            }
        )
    }

    override fun openExercise(exerciseId: String) {
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
            actionId = air.com.musclemotion.posture.R.id.action_global_to_ExerciseDetailsFragment,
            args = ExerciseDetailsArgs.createBundle(exerciseId)
        )
    }

    override fun onExerciseOpened(type: String?) {
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
            actionId = air.com.musclemotion.posture.R.id.homeDetailsFragment,
            args = createBundle("type", type)
        )
    }

    override fun onSearchQuery(categoryId: String) {
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
            actionId = air.com.musclemotion.posture.R.id.SubCategoriesFragment,
            args = Bundle().apply {
                putString("categoryId", categoryId)
                // Unlike openTheorySubCategories, this bundle sends an empty name, a fixed
                // "theory" section and no searchQuery key at all.
                putString("categoryName", "")
                putString("subCategoryId", null)
                putString("section", "theory")
            }
        )
    }

    /**
     * Non-VideoData entries are dropped before index is applied, so index counts videos only. For
     * videos [a, b, c] and index 1 the playlist is [b, c] titled b.videoTitle. For index 5, drop
     * gives an empty list, so the whole list [a, b, c] is used and the title falls back to
     * selectedId. A null items list yields an empty playlist titled selectedId.
     */
    override fun onLockedItemResult(index: Int, selectedId: String, items: ArrayList<*>?) {
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
            actionId = air.com.musclemotion.posture.R.id.action_global_to_videoFragment,
            // The playlist starts at the chosen video.
            args = items?.filterIsInstance<VideoData>().orEmpty().let { videos ->
                buildVideoArguments(
                    videos = videos.drop(index).ifEmpty { videos },
                    chapter = "theory",
                    title = videos.getOrNull(index)?.videoTitle ?: selectedId
                )
            }
        )
    }

    override fun onCarouselRefresh(item: InterestedItem) {
        val categoryName = item.title
        val categoryId = item.itemId
        val theorySectionStr = item.section

        // Only these six section strings navigate; any other value, including a null section,
        // reaches the logging branch.
        when (theorySectionStr) {

            "kinesiology",
            "postural_tests",
            "postural",
            "treatment_theory" -> {
                // The literal id "chapter" means the whole section, so only the section string is
                // sent and categoryName is not used.
                if (categoryId == "chapter") {
                    navigateIfCurrentDefaults(
                        navController = getNavController(this),
                        defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
                        actionId = air.com.musclemotion.posture.R.id.postureSubCategoriesFragment,
                        args = createBundle("section", theorySectionStr)
                    )
                } else {
                    openTheorySubCategories(
                        categoryId = categoryId,
                        section = theorySectionStr,
                        categoryName = categoryName
                    )
                }
            }

            "therapeutics" -> {
                if (categoryId == "chapter") {
                    // If the host is not a PostureMainActivity, the tap is ignored without
                    // logging.
                    val activity = activity as? PostureMainActivity ?: return
                    activity.navigateToTheorySection(null)
                } else {
                    openTheorySubCategories(
                        categoryId = categoryId,
                        section = theorySectionStr,
                        categoryName = categoryName
                    )
                }
            }

            "theory" -> {
                // Goes through onSearchQuery, so the item's title is not forwarded and the section
                // is fixed to "theory".
                onSearchQuery(categoryId)
            }

            else -> {
                // Unknown sections only log the whole item; nothing navigates.
                obtainLogger().logInfo(logTag, "onInterestedTheorySectionItemClick() -> unknown section: $item")
            }
        }
    }

    /**
     * Public, and used by both the generic theory sections and therapeutics. subCategoryId and
     * searchQuery are always sent as null, while section passes through even when null.
     */
    fun openTheorySubCategories(categoryId: String, section: String?, categoryName: String) {
        val theorySubCategoriesArgs = Bundle().apply {
            putString("categoryId", categoryId)
            putString("categoryName", categoryName)
            putString("subCategoryId", null)
            putString("section", section)
            putString("searchQuery", null)
        }
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.HomeFragment,
            actionId = air.com.musclemotion.posture.R.id.theorySectionSubCategoriesFragment,
            args = theorySubCategoriesArgs
        )
    }

}
