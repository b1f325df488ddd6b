package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStub
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The details of the 3D model's items (muscle, joint, bone), a muscle's exercises and an exercise's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AnatomyDetailsTest {
    private lateinit var app: SignedInApp

    @Before
    fun start() {
        // The viewer draws on every frame; frames come as the looper's clock moves, not back to back.
        ShadowChoreographer.setPaused(true)
        app = SignedInApp()
    }

    @After
    fun stop() = app.close()

    /** On the anatomy tab, finds [name] through the model's search in [mode] and taps [button] of its sheet; the details sheet's window. */
    private fun openDetails(mode: Int, query: String, name: String, button: Int = R.id.button_learn_more): View {
        app.activity.findViewById<View>(R.id.AnatomyFragment)!!.performClick()
        app.waitFor { app.screen is AnatomyFragment }
        val anatomy = app.screen as AnatomyFragment
        // The items' nodes are read once the model is loaded.
        app.waitFor { anatomy.modelRenderer?.findEntityId("node_cervical") != null }
        app.activity.findViewById<View>(mode)!!.performClick()
        app.activity.findViewById<View>(R.id.button_search)!!.performClick()
        app.activity.findViewById<TextView>(R.id.edit_text_search)!!.text = query
        app.tap(name)
        app.waitFor { app.activity.findViewById<View>(button)!!.isShown }
        app.activity.findViewById<View>(button)!!.performClick()
        var sheet: DialogFragment? = null
        app.waitFor {
            sheet = anatomy.childFragmentManager.findFragmentByTag("AnatomyDetailsBottomSheet") as DialogFragment?
            sheet?.dialog?.isShowing == true
        }
        return sheet!!.dialog!!.window!!.decorView
    }

    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun players(view: View): List<Player> = playerViews(view).mapNotNull { it.player }

    /** The player is on the stand-in's video. */
    private fun Player.playsTheVideo() = currentMediaItem?.localConfiguration?.uri.toString() == BackendStub.baseUrl().replace("api/v1/", "files/video.mp4")

    private fun shown(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    private fun screenTop(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun aMusclesMovementOpensItsVideosUnderItsTitle() {
        val sheet = openDetails(R.id.button_mode_muscle, "trap", "Upper Trapezius")
        app.tap("Extension", sheet)
        // The dots sit below the pager (DotsIndicatorRunnable's rule) once the videos open.
        app.waitFor {
            val dots = sheet.findViewById<View>(R.id.video_dots_indicator)
            dots?.isShown == true && dots.top >= sheet.findViewById<View>(R.id.pager_scrollable_host)!!.bottom &&
                players(sheet).any { it.playsTheVideo() }
        }
        // The movements list lies under the tabs, not behind them.
        val tabs = sheet.findViewById<View>(R.id.tab_material_card)!!
        check(screenTop(shown(sheet, "Extension")!!) >= screenTop(tabs) + tabs.height) { "the movement's title is behind the tabs" }
        // The card holds the pages' tabs and no empty strip of parts under them.
        check(!sheet.findViewById<View>(R.id.tabParts)!!.isShown) { "an empty parts strip shows in the tab card" }
    }

    @Test
    fun aJointShowsItsMovementsAndTheirVideos() {
        val sheet = openDetails(R.id.button_mode_joint, "joint", "Atlanto-occipital Joint")
        // The sheet bears the joint's name; the tab selected names the page shown, its movements.
        app.waitFor {
            val tabs = sheet.findViewById<TabLayout>(R.id.tab_layout_titles)
            app.texts(sheet.findViewById(R.id.tv_title)!!) == listOf("Atlanto-occipital Joint") && tabs?.getTabAt(tabs.selectedTabPosition)?.text == "Movements"
        }
        app.tap("Flexion", sheet)
        app.waitFor { players(sheet).any { it.playsTheVideo() } }
        app.tap("Muscles", sheet)
        app.waitFor { app.texts(sheet.findViewById<View>(R.id.rv_muscles)!!) == listOf("Upper Trapezius") }
    }

    @Test
    fun aJointsMovementsShowAgainAfterTheAppIsRecreated() {
        val sheet = openDetails(R.id.button_mode_joint, "joint", "Atlanto-occipital Joint")
        app.waitFor { "Flexion" in app.texts(sheet) }
        // As after a rotation: the sheet and its pages come back from their saved state, the joint's view model kept.
        // The new window attaches on a frame, as a device draws it; then frames come with the clock again.
        ShadowChoreographer.setPaused(false)
        val before = app.activity
        before.recreate()
        app.waitFor { app.activity !== before && app.activity.window.decorView.isAttachedToWindow }
        ShadowChoreographer.setPaused(true)
        app.waitFor {
            val again = (app.screen as? AnatomyFragment)?.childFragmentManager?.findFragmentByTag("AnatomyDetailsBottomSheet") as DialogFragment?
            app.activity !== before && again?.dialog?.window?.decorView?.let { "Flexion" in app.texts(it) } == true
        }
    }

    @Test
    fun aMovementsVideoShowsItsControlsAgainAtItsEnd() {
        val sheet = openDetails(R.id.button_mode_joint, "joint", "Atlanto-occipital Joint")
        app.tap("Flexion", sheet)
        var video: VideoPlayerFragment? = null
        app.waitFor {
            video = playerViews(sheet).firstOrNull { it.player?.playsTheVideo() == true }?.let { FragmentManager.findFragment(it) }
            video?.isPlaying() == true
        }
        val player = video!!
        val controls = player.binding!!.playerControls.root
        // Playing, the controls hide; the time bar let go near the end, the video plays out and stops with its controls shown.
        app.waitFor { controls.visibility == View.INVISIBLE }
        val presenter = player.viewModel.player!!
        presenter.scrubListener.onScrubStop(presenter.views!!.timeBarView!!, presenter.durationMs - 1000, false)
        app.waitFor { !player.isPlaying() && controls.visibility == View.VISIBLE }
    }

    @Test
    fun aMusclesExercisesAreListedByRoleAndOpenTheirDetails() {
        val sheet = openDetails(R.id.button_mode_muscle, "trap", "Upper Trapezius", R.id.button_exercises)
        app.waitFor { "Wall Angel" in app.texts(sheet) }
        app.tap(app.texts(sheet).first { it.startsWith("Stabilizer") }, sheet)
        app.waitFor { "Chin Tuck" in app.texts(sheet) && "Wall Angel" !in app.texts(sheet) }
        // An exercise opens its details within the sheet.
        app.tap("Chin Tuck", sheet)
        app.waitFor { "Correct execution of Chin Tuck" in app.texts(sheet) }
    }

    @Test
    fun anExerciseShowsItsMistakesAndOpensItsMuscleInTheModel() {
        app.tap("Chin Tuck")
        // The video fills its 16:9 page (the player's controls lie over it): the pager is laid out, as one sees it
        // before picking a tab (a smooth scroll asked of a pager not yet laid out never moves).
        app.waitFor {
            val pager = app.activity.findViewById<View>(R.id.pager)
            pager != null && playerViews(pager).any { it.isShown && it.width == pager.width && it.height == pager.height }
        }
        app.tap("Common problems")
        app.waitFor { app.shows("Mistake: the chin pokes forward") }
        app.tap("Stabilizers")
        app.tap("Upper Trapezius")
        app.waitFor { (app.screen as? AnatomyFragment)?.viewModel?.selectedItem()?.details?.id == "sm1" }
    }

    @Test
    fun anExerciseFromHomeShowsItsOwnBarOnly() {
        app.tap("Chin Tuck")
        app.waitFor { app.screen is ExerciseDetailsFragment && shown(app.activity.window.decorView, "Chin Tuck") != null }
        // Its own bar bears its title and back arrow; the main toolbar is not shown above it.
        assertFalse(app.activity.findViewById<View>(R.id.main_toolbar)!!.isShown)
    }

    @Test
    fun aBoneShowsItsVideo() {
        openDetails(R.id.button_mode_bone, "cerv", "Cervical Spine")
        val sheet = (app.screen as AnatomyFragment).childFragmentManager.findFragmentByTag("AnatomyDetailsBottomSheet")!!
        // The bone's player holds the bone's video, ready at its first frame.
        app.waitFor {
            val host = sheet.childFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
            val bone = host.childFragmentManager.fragments.firstOrNull() as? BoneOverviewFragment
            bone?.playerHolder?.player?.let { it.playbackState == Player.STATE_READY && it.playsTheVideo() } == true
        }
    }
}
