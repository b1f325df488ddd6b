/*
 * Robolectric UI tests that run each content screen the way a user reaches it, with a fixed screen
 * size and density for every test. Each test gets a new signed-in app in setUp and closes it in
 * stop. Tests act on the screen through three helpers: tap clicks the visible text, openTab clicks
 * a bottom tab by its id, and waitFor polls until the NavController destination or the shown text
 * matches. The find helper walks only the shown part of a view tree, so hidden screens left in the
 * hierarchy never match. The player helper reaches the video player two child-fragment levels
 * below the current screen. The startedChooser helper drains the list of activities the app has
 * started.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.VideoFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/**
 * The content screens as the app runs them: a signed-in start of PostureMainActivity (the real App
 * and graphs) lands on the home tab, and each screen shows what the back-end stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContentScreensTest {
    /**
     * Reassigned before each test, so state from one test never reaches the next.
     */
    private lateinit var app: SignedInApp
    /**
     * A getter, so it always returns the current app's activity and never a cached one.
     */
    private val activity get() = app.activity

    @Before
    fun signInAndStart() {
        app = SignedInApp()
    }

    @After
    fun stop() = app.close()

    private fun navController(): NavController = app.navController

    /** The view of the current destination, once its fragment transaction ran. */
    private fun screen(): View = app.screen!!.requireView()

    /**
     * Every wait and every tap goes through the app's own waitFor.
     */
    private fun waitFor(done: () -> Boolean) = app.waitFor(done)

    /**
     * True only if each given text appears somewhere under the window's decor view. Order does not
     * matter, and other texts on screen do not affect the result.
     */
    private fun shows(vararg text: String): Boolean = app.texts(activity.window.decorView).containsAll(text.toList())

    /**
     * Depth-first and in child order, so a toolbar title comes before the rows below it. A subtree
     * is dropped as soon as its root is not shown. The text must match exactly, so "Neck" does not
     * match "Neck Mobility".
     */
    private fun find(view: View, text: String): List<View> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Taps the row or card of the current screen that shows [text] (the last one: a toolbar title comes first). */
    private fun tap(text: String) {
        // Waits first because the list may still be loading. It then searches again, since the
        // tree can change between polls.
        waitFor { find(screen(), text).isNotEmpty() }
        // Tries the matches from last to first and clicks the first one that has a clickable
        // ancestor (or is clickable itself). If none has one, firstNotNullOf throws
        // NoSuchElementException.
        find(screen(), text).reversed().firstNotNullOf { shown ->
            generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable }
        }.performClick()
    }

    /**
     * Each bottom tab's view id is the same as its destination's id. That is what lets the wait
     * compare currentDestination against the id just clicked.
     */
    private fun openTab(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        waitFor { navController().currentDestination?.id == id }
    }

    @Test
    fun eachTabShowsItemsFromTheServer() {
        // Home: the recommended and most popular rows; a row's "See all" opens its details.
        waitFor { shows("Neutral Spine", "Forward Head Posture") }
        // A row header on the home tab has a "See all" link, and tap clicks the last one shown.
        tap("See all")
        waitFor { navController().currentDestination?.id == R.id.homeDetailsFragment }
        waitFor { find(screen(), "Forward Head Posture").isNotEmpty() && find(screen(), "Upper Crossed Syndrome").isNotEmpty() }
        // Returns to home before switching tabs, so each tab opens from the same starting point.
        navController().popBackStack()
        openTab(R.id.TheorySectionCategoriesFragment)
        waitFor { shows("Therapeutic Exercises") }
        openTab(R.id.TheoryFragment)
        waitFor { shows("Anatomy of Posture") }
        openTab(R.id.PostureFragment)
        // The posture tab lists all four sections at once.
        waitFor { shows("General Assessment", "Postural Disorders", "Kinesiology", "Treatment Theory") }
    }

    @Test
    fun aPostureTopicOpensItsCategoriesFromTheServer() {
        openTab(R.id.PostureFragment)
        tap("Postural Disorders")
        waitFor { navController().currentDestination?.id == R.id.postureSubCategoriesFragment }
        // The section's category with its subtitle, as the server has it.
        waitFor { shows("Postural Disorders", "Common deviations") }
    }

    @Test
    fun theTherapeuticTabOpensWithItsSearchFieldInView() {
        openTab(R.id.TheorySectionCategoriesFragment)
        waitFor { shows("Therapeutic Exercises") }
        // The search field sits in the app bar. A top of 0 after layout means the bar has not
        // scrolled up out of view.
        val bar = screen().findViewById<View>(R.id.app_bar)!!
        // Before layout, height and top are both 0, so the wait for a real height keeps the
        // assertion below from passing too early.
        waitFor { bar.height > 0 }
        assertEquals(0, bar.top)
    }

    @Test
    fun aTherapeuticCategoryOpensItsSubCategoriesAndExercises() {
        openTab(R.id.TheorySectionCategoriesFragment)
        tap("Therapeutic Exercises")
        waitFor { navController().currentDestination?.id == R.id.TheorySectionSubCategoriesFragment }
        waitFor { shows("Neck", "Neck Mobility") }
        // The tapped category's id reaches the sub-categories screen as its categoryId argument.
        assertEquals("c3", navController().currentBackStackEntry!!.arguments!!.getString("categoryId"))
    }

    @Test
    fun aFreeVideoOpensTheVideoScreenWithItsTitleAndControls() {
        openTab(R.id.TheorySectionCategoriesFragment)
        tap("Therapeutic Exercises")
        tap("Neck Mobility")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        waitFor { activity.findViewById<TextView>(R.id.toolbar_title)?.text?.toString() == "Neck Mobility" }
        // All three player controls must be visible as soon as the title shows.
        for (control in listOf(R.id.exo_play_pause, R.id.button_playback_speed, R.id.button_subtitle)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(control)!!.visibility)
        }
    }

    /** Opens Neck Mobility (a therapeutic video) and gives its player, once its share button shows. */
    private fun openNeckMobility(): VideoPlayerFragment {
        openTab(R.id.TheorySectionCategoriesFragment)
        tap("Therapeutic Exercises")
        tap("Neck Mobility")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        return player()
    }

    private fun player(): VideoPlayerFragment {
        // singleOrNull gives null when there are zero child fragments or more than one. The wait
        // therefore holds until the chain holds exactly one fragment at each level and that
        // player's share button is shown.
        waitFor { app.screen!!.childFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments?.singleOrNull()?.view?.findViewById<View>(R.id.button_content_action_share)?.isShown == true }
        // Reads the same chain again with single, now that the wait has confirmed it.
        return app.screen!!.childFragmentManager.fragments.single().childFragmentManager.fragments.single() as VideoPlayerFragment
    }

    /** The next share sheet (chooser) the app started since the last call, passing over other activities (a permission request). */
    private fun startedChooser(): Intent? =
        generateSequence { shadowOf(activity.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }

    @Test
    fun shareOnATherapeuticVideoSharesABranchLinkToItsDeepLink() {
        val player = openNeckMobility()
        player.requireView().findViewById<View>(R.id.button_content_action_share)!!.performClick()
        // Kept across polls because startedChooser takes activities off the queue. A chooser found
        // on one poll would otherwise be lost on the next.
        var shared: Intent? = null
        waitFor { shared = shared ?: startedChooser(); shared != null }
        val chooser = shared!!
        // The server recorded the sender's link to the item.
        assertEquals(listOf("theory/t6"), BackendStub.deepLinks("reader@example.org"))
        // The chooser wraps the real share intent, so the shared text is read from the inner
        // intent.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Watch this video on Posture: "))
        // The Branch link carries the video's path as its data's $deeplink_path.
        val link = Uri.parse(text.removePrefix("Watch this video on Posture: "))
        // The link's data query parameter holds JSON encoded in Base64. It is decoded here to read
        // the path key.
        val data = JSONObject(String(Base64.getDecoder().decode(link.getQueryParameter("data"))))
        assertEquals("sender_id/reader@example.org/therapeutics/video/t6", data.getString("\$deeplink_path"))
    }

    @Test
    fun shareOnAVideoWhoseSectionHasNoDeepLinkOpensNoShareSheet() {
        openNeckMobility()
        // The same video under a section with no deep-link type (asanas): the use case refuses it.
        val video = (navController().currentBackStackEntry!!.arguments!!.getParcelableArray("videoData")!!.single() as VideoData).copy(section = "asanas")
        // Opens the video screen a second time, with arguments built the same way the app builds
        // them.
        navController().navigate(R.id.videoFragment, buildVideoArguments(listOf(video), "theory", video.videoTitle))
        // app.screen can still be the previous video screen for a while, so the wait goes on until
        // the current screen's arguments carry the changed section.
        waitFor { (app.screen!!.requireArguments().getParcelableArray("videoData")!!.single() as VideoData).section == "asanas" }
        val player = player()
        // The use case refuses it before any request, within the click's job on the main thread.
        player.requireView().findViewById<View>(R.id.button_content_action_share)!!.performClick()
        // Runs everything queued on the main looper, including the click's job. The check for no
        // chooser that follows is therefore not made too early.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(startedChooser())
        // Nothing was sent to the server either, which shows the refusal happened before any
        // request.
        assertEquals(emptyList<String>(), BackendStub.deepLinks("reader@example.org"))
    }

    @Test
    fun homeOpensAnExerciseWhoseTheoryVideoOpensTheVideoScreenWithItsDescription() {
        tap("Chin Tuck")
        waitFor { navController().currentDestination?.id == R.id.ExerciseDetailsFragment }
        tap("Why Chin Tuck Works")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        val description = "How the deep neck flexors hold the head over the spine"
        waitFor { find(screen(), "Why Chin Tuck Works").isNotEmpty() && find(screen(), description).isNotEmpty() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.exo_play_pause)!!.visibility)
    }

    @Test
    fun theExerciseScreensDownloadFetchesEachOfItsVideos() {
        tap("Chin Tuck")
        waitFor { navController().currentDestination?.id == R.id.ExerciseDetailsFragment }
        // The download manager comes from the same app component the screen uses, so it sees the
        // same files.
        val downloads = ((activity.application as App).lazyInjector.generatedComponent() as AppComponent).videoDownloadManagerProvider.get() as VideoDownloadManager
        var urls = emptyList<String>()
        // The exercise's URLs may not be stored yet when the details screen opens. The wait keeps
        // querying until it gets some, and keeps the last result in urls.
        waitFor { urls = runBlocking { downloads.collectExerciseVideoUrls("e1") }; urls.isNotEmpty() }
        (app.screen as ExerciseDetailsFragment).startDownload()
        // all() is true for an empty list, but the wait above already made sure urls is not empty.
        waitFor { urls.all { downloads.isVideoDownloaded(it) } }
    }

    @Test
    fun aLockedVideoLeadsToPricing() {
        openTab(R.id.PostureFragment)
        tap("Postural Disorders")
        waitFor { navController().currentDestination?.id == R.id.postureSubCategoriesFragment }
        // This is the second tap on the same text. The current screen now lists the category as a
        // row, and tap clicks the last match, which is below the toolbar title.
        tap("Postural Disorders")
        // The category holds a free video, so it opens; its paid video is locked.
        waitFor { navController().currentDestination?.id == R.id.theorySectionSubCategoriesFragment }
        tap("Upper Crossed Syndrome")
        waitFor { navController().currentDestination?.id == R.id.pricingFragment }
        // The FAQ the session stored is listed under the plans.
        waitFor { shows("How do I reset my password?") }
    }

    @Test
    fun aTheoryCategoryOpensItsSubCategoryWhoseFreeVideoPlaysAndLockedOneLeadsToPricing() {
        openTab(R.id.TheoryFragment)
        // The category row's sub-category chips.
        tap("Pelvis")
        waitFor { navController().currentDestination?.id == R.id.SubCategoriesFragment }
        // The chip's sub-category reaches the screen as its subCategoryId argument.
        assertEquals("s2", navController().currentBackStackEntry!!.arguments!!.getString("subCategoryId"))
        waitFor { shows("Pelvic Tilt") }
        navController().popBackStack()
        tap("Spine")
        waitFor { shows("Neutral Spine", "Curves of the Spine") }
        tap("Curves of the Spine")
        waitFor { navController().currentDestination?.id == R.id.pricingFragment }
        navController().popBackStack()
        tap("Neutral Spine")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
    }

    @Test
    fun theoryRowCarouselsShowTheirVideosAndOpenThem() {
        openTab(R.id.TheoryFragment)
        // The most viewed row (a postural video among them) and the category row's videos.
        waitFor { shows("Most Viewed", "Upper Crossed Syndrome", "Anatomy of Posture", "Curves of the Spine") }
        tap("Neutral Spine")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        assertEquals("Neutral Spine", navController().currentBackStackEntry!!.arguments!!.getString("title"))
        // Autoplay goes on through the section's videos in order; the paid one is locked.
        val video = app.screen as VideoFragment
        // Chapters fill in after the screen opens, so the wait holds until they are there.
        waitFor { video.viewModel.chapters.isNotEmpty() }
        val spine = video.viewModel.chapters.single { it.name == "Anatomy of Posture" }.sections.single { it.name == "Spine" }
        // Pairs each video's id with its locked flag, in order. The first video is free and the
        // second is paid.
        assertEquals(listOf("t1" to false, "t2" to true), spine.videos.map { it.id to it.locked })
        // Back once the video screen is shown, as from a video one sees: its chapters can be in before the
        // looper ran once, and app.screen would then run the pop ahead of the screen's queued first work.
        waitFor { video.requireView().isLaidOut }
        navController().popBackStack()
        tap("Upper Crossed Syndrome")
        waitFor { navController().currentDestination?.id == R.id.pricingFragment }
    }

    @Test
    fun aTheoryCardsBookmarkOpensTheSaveToCollectionSheet() {
        openTab(R.id.TheoryFragment)
        waitFor { find(screen(), "Neutral Spine").isNotEmpty() }
        // Climbs up from the last "Neutral Spine" text to the first ancestor that contains the
        // lock view. That ancestor is taken to be the card.
        val card = generateSequence(find(screen(), "Neutral Spine").last()) { it.parent as? View }.first { it.findViewById<View>(R.id.lock) != null }
        // A finger on the card's bookmark icon.
        val xy = IntArray(2).also { card.findViewById<View>(R.id.lock)!!.getLocationInWindow(it) }
        // Sends a down event and then an up event 5 pixels inside the icon's window position. The
        // card sees a tap at that exact spot, not a click on the card as a whole.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + 5f, xy[1] + 5f, 0))
        }
        // The sheet is added to the current screen's child fragments under this tag.
        waitFor { app.screen!!.childFragmentManager.findFragmentByTag("save_bottom_sheet") is SaveToFolderSheet }
    }

    @Test
    fun backOnTheTheoryTabOpensTheMostViewedVideos() {
        openTab(R.id.TheoryFragment)
        waitFor { shows("Most Viewed") }
        // On the theory tab, back leads to the most viewed list instead of leaving the tab.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navController().currentDestination?.id == R.id.MostViewedVideosFragment }
        waitFor { find(screen(), "Neutral Spine").isNotEmpty() && find(screen(), "Upper Crossed Syndrome").isNotEmpty() }
    }

    @Test
    fun aTheorySearchWithNoMatchShowsTheNothingFoundState() {
        openTab(R.id.TheorySectionCategoriesFragment)
        // A single ACTION_UP on the search field is enough to open the separate search
        // destination.
        screen().findViewById<View>(R.id.et_search)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor { navController().currentDestination?.id == R.id.TheorySectionCategoriesSearchFragment }
        // Setting the text on the new screen's field starts the search.
        screen().findViewById<TextView>(R.id.et_search)!!.text = "zzz"
        waitFor { screen().findViewById<View>(R.id.not_founded_layout_placeholder)!!.isShown }
        assertTrue(shows("Nothing found"))
        // With no matches, the results list is hidden entirely, not just left empty.
        assertEquals(View.GONE, screen().findViewById<View>(R.id.rv_search)!!.visibility)
    }

    @Test
    fun theMostViewedListOpensAFreeVideoAndLeadsALockedOneToPricing() {
        openTab(R.id.TheoryFragment)
        waitFor { shows("Most Viewed") }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navController().currentDestination?.id == R.id.MostViewedVideosFragment }
        tap("Neutral Spine")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        assertEquals("Neutral Spine", navController().currentBackStackEntry!!.arguments!!.getString("title"))
        // Back on the list, its videos show again.
        navController().popBackStack()
        tap("Upper Crossed Syndrome")
        waitFor { navController().currentDestination?.id == R.id.pricingFragment }
    }

    @Test
    fun aTherapeuticSearchShowsItsMatchesAndOpensTheFoundVideo() {
        openTab(R.id.TheorySectionCategoriesFragment)
        screen().findViewById<View>(R.id.et_search)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor { navController().currentDestination?.id == R.id.TheorySectionCategoriesSearchFragment }
        // The search text here is lower case while the video title is capitalised.
        screen().findViewById<TextView>(R.id.et_search)!!.text = "neck"
        // The match under its category's header; the video comes from the server as it opens.
        waitFor { find(screen(), "Therapeutic Exercises").isNotEmpty() }
        tap("Neck Mobility")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        assertEquals("Neck Mobility", navController().currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun homeCardsOpenWhatTheyShow() {
        // A most popular theory video plays on the video screen.
        tap("Forward Head Posture")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        assertEquals("Forward Head Posture", navController().currentBackStackEntry!!.arguments!!.getString("title"))
        navController().popBackStack()
        // The new row's exercise opens its details.
        tap("Glute Bridge")
        waitFor { navController().currentDestination?.id == R.id.ExerciseDetailsFragment }
        assertEquals("e3", navController().currentBackStackEntry!!.arguments!!.getString("exerciseId"))
        navController().popBackStack()
        // An interested category opens its sub-categories within the home tab.
        tap("Postural Disorders")
        waitFor { navController().currentDestination?.id == R.id.theorySectionSubCategoriesFragment }
        assertEquals("c2", navController().currentBackStackEntry!!.arguments!!.getString("categoryId"))
    }

    @Test
    fun aSeeAllListOpensItsTheoryVideoAgainAfterBack() {
        waitFor { shows("Most Popular") }
        tap("See all")
        waitFor { navController().currentDestination?.id == R.id.homeDetailsFragment }
        tap("Forward Head Posture")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        assertEquals("Forward Head Posture", navController().currentBackStackEntry!!.arguments!!.getString("title"))
        // It opens again after back.
        navController().popBackStack()
        tap("Forward Head Posture")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
    }

    @Test
    fun aFreeVideoLoadsAndPlaysItsControlsHideAndATapShowsThemAndItsCentreButtonPausesIt() {
        openTab(R.id.TheorySectionCategoriesFragment)
        tap("Therapeutic Exercises")
        tap("Neck Mobility")
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        // The served video (with its subtitles) gets ready: the spinner gives way to the centre button.
        waitFor { activity.findViewById<View>(R.id.video_progress_bar)?.visibility == View.GONE }
        val playPause = activity.findViewById<View>(R.id.player_controls)!!.findViewById<View>(R.id.exo_play_pause)!!
        assertEquals(View.VISIBLE, playPause.visibility)
        // The same two-level child-fragment chain that player() reads.
        val player = app.screen!!.childFragmentManager.fragments.single().childFragmentManager.fragments.single() as VideoPlayerFragment
        // Waits until playback has actually started, because the hide timeout only applies while
        // the video is playing.
        waitFor { player.isPlaying() }
        // Playing, the controls hide after their timeout; a tap on the video shows them again.
        val controls = activity.findViewById<View>(R.id.player_controls)!!
        // The hidden controls become INVISIBLE, not GONE.
        waitFor { controls.visibility == View.INVISIBLE }
        // A click on the player view brings the controls back.
        player.playerView!!.performClick()
        waitFor { controls.visibility == View.VISIBLE }
        playPause.performClick()
        // The centre button toggles playback, so a click while playing pauses the video.
        waitFor { !player.isPlaying() }
        // Paused, no countdown hides them.
        assertEquals(null, player.hideControlsTimer)
    }

    @Test
    fun anExercisesEnrichmentSheetOpensItsVideo() {
        tap("Chin Tuck")
        waitFor { navController().currentDestination?.id == R.id.ExerciseDetailsFragment }
        // The "See all" of the theory videos row.
        waitFor { screen().findViewById<View>(R.id.tv_see_all_expand_your_knowledge)?.isShown == true }
        screen().findViewById<View>(R.id.tv_see_all_expand_your_knowledge)!!.performClick()
        // The sheet is looked up by this tag among the exercise screen's child fragments.
        val sheetTag = "enrichment_videos_bottom_sheet_dialog"
        waitFor { app.screen!!.childFragmentManager.findFragmentByTag(sheetTag) is EnrichmentVideosBottomSheet }
        val sheet = app.screen!!.childFragmentManager.findFragmentByTag(sheetTag) as EnrichmentVideosBottomSheet
        // The sheet's rows are in its dialog's own window, not in the activity's decor view, so
        // find searches from the dialog's decor view.
        val rows = sheet.dialog!!.window!!.decorView
        waitFor { find(rows, "Why Chin Tuck Works").isNotEmpty() }
        // single requires exactly one matching row. The click goes to its nearest clickable
        // ancestor.
        generateSequence(find(rows, "Why Chin Tuck Works").single()) { it.parent as? View }.first { it.isClickable }.performClick()
        waitFor { navController().currentDestination?.id == R.id.videoFragment }
        waitFor { screen().findViewById<TextView>(R.id.toolbar_title)?.text?.toString() == "Why Chin Tuck Works" }
    }

    @Test
    fun anExercisesAlternativesSeeAllOpensTheSheetWithItsAlternative() {
        tap("Chin Tuck")
        waitFor { navController().currentDestination?.id == R.id.ExerciseDetailsFragment }
        waitFor { screen().findViewById<View>(R.id.tv_see_all_alternative_exercises)?.isShown == true }
        screen().findViewById<View>(R.id.tv_see_all_alternative_exercises)!!.performClick()
        val sheetTag = "alternative_exercises_dialog"
        waitFor { app.screen!!.childFragmentManager.findFragmentByTag(sheetTag) is AlternativeExercisesSheet }
        val sheet = app.screen!!.childFragmentManager.findFragmentByTag(sheetTag) as AlternativeExercisesSheet
        waitFor { find(sheet.dialog!!.window!!.decorView, "Glute Bridge").isNotEmpty() }
    }

    @Test
    fun anExercisesAlternativeOpensItsDetailsWithItsVideo() {
        tap("Chin Tuck")
        waitFor { navController().currentDestination?.id == R.id.ExerciseDetailsFragment }
        val alternatives = screen().findViewById<View>(R.id.rv_alternative_exercises)!!
        waitFor { find(alternatives, "Glute Bridge").isNotEmpty() }
        generateSequence(find(alternatives, "Glute Bridge").single()) { it.parent as? View }.first { it.isClickable }.performClick()
        // The details screen stays the same destination, so the wait is on the exerciseId argument
        // of the new back stack entry instead.
        waitFor { navController().currentBackStackEntry!!.arguments!!.getString("exerciseId") == "e3" }
        // The alternative's video row is named after the exercise, which shows the new details
        // screen loaded that exercise's own data.
        waitFor { find(screen(), "Correct execution of Glute Bridge").isNotEmpty() }
    }
}
