/*
 * Sends actions from the home details screen onward through navigateIfCurrentDefaults, naming
 * homeDetailsFragment as the default destination each time. Opening media sets the static
 * AnatomyFragment.pendingSource to HOME and forwards the caller's entry point in the bundle, with
 * no initial mode and the video-preview flag off. Filtered lists are turned into a video playlist.
 */
package air.com.musclemotion.ui.home.home_details

import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.os.Bundle
import unnamed.EntryPoint
import unnamed.ExerciseDetailsArgs
import unnamed.HomeDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import unnamed.buildVideoArguments
import unnamed.getNavController
import unnamed.navigateIfCurrentDefaults

class PostureHomeDetailsFragment : HomeDetailsFragment() {

    /**
     * The entryPoint parameter goes only into the bundle; the static source is always HOME
     * regardless of it.
     */
    override fun openMedia(mediaId: String, entryPoint: EntryPoint) {
        AnatomyFragment.pendingSource = EntryPoint.HOME
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.homeDetailsFragment,
            actionId = air.com.musclemotion.posture.R.id.anatomy_graph,
            args = Bundle().apply {
                putString("selected_item_id", mediaId)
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
            args = ExerciseDetailsArgs.createBundle(exerciseId)
        )
    }

    /**
     * The category id goes in as the title; the list's video items make the playlist.
     */
    override fun onItemsFiltered(categoryId: String, items: ArrayList<*>?) {
        // Entries that are not VideoData are discarded, and a null list gives an empty playlist
        // that still navigates.
        navigateIfCurrentDefaults(
            navController = getNavController(this),
            defaultDestination = air.com.musclemotion.posture.R.id.homeDetailsFragment,
            actionId = air.com.musclemotion.posture.R.id.action_global_to_videoFragment,
            args = buildVideoArguments(
                videos = items?.filterIsInstance<VideoData>().orEmpty(),
                chapter = "theory",
                title = categoryId
            )
        )
    }

}
