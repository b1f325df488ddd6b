package air.com.musclemotion.ui.home.home_details

import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.os.Bundle
import unnamed.EntryPoint
import unnamed.ExerciseDetailsFragment
import unnamed.HomeDetailsFragment
import unnamed.SearchSource
import unnamed.VideoItem
import unnamed.buildVideoArguments
import unnamed.getNavController
import unnamed.navigateIfCurrentDefaults

/**
 * Same navigation pattern as the home screen, but homeDetailsFragment is the expected current
 * destination.
 */
class PostureHomeDetailsFragment : HomeDetailsFragment() {

    override fun openMedia(mediaId: String, entryPoint: EntryPoint) {
        // The source is reported as HOME even though navigation starts from the details screen.
        AnatomyFragment.pendingSource = SearchSource.HOME
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.homeDetailsFragment,
            actionId = air.com.musclemotion.posture.R.id.anatomy_graph,
            args = Bundle().apply {
                putString("selected_item_id", mediaId)
                // This is false here and the initial mode is always null. The caller's entry point
                // is forwarded unchanged.
                putBoolean("isOpenedFromVideoPreview", false)
                putSerializable("initial_mode_arg", null)
                putSerializable("fragment_entry_point_arg", entryPoint)
            }
        )
    }

    override fun openExercise(exerciseId: String) {
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.homeDetailsFragment,
            actionId = air.com.musclemotion.posture.R.id.action_global_to_ExerciseDetailsFragment,
            args = ExerciseDetailsFragment
                .createArgs(exerciseId = exerciseId)
        )
    }

    /**
     * The category id is passed as selectedId. No currentIndex is given.
     */
    override fun onItemsFiltered(categoryId: String, items: ArrayList<VideoItem>?) {
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.homeDetailsFragment,
            actionId = air.com.musclemotion.posture.R.id.action_global_to_videoFragment,
            args = buildVideoArguments(
                items = items,
                section = "theory",
                selectedId = categoryId
            )
        )
    }

}
