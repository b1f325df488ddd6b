/*
 * Drives the questionnaire that follows sign-up through AuthScreens, then checks three things:
 * what the back end stores, the contrast of the no-clients box and the cap on picked topics. Each
 * test gets a fresh AuthScreens that has just signed up, so each starts on the first question, and
 * tearDown closes it. The first test reads its result through the app's own injected ApiService,
 * so it checks what the server holds rather than what the screens show.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.graphics.Color
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questionnaire's answers, picked on its screens after signing up, reach the back end. */
@RunWith(RobolectricTestRunner::class)
class OnboardingAnswersTest {
    /**
     * Rebuilt in setUp for every test, so no screen state carries over between tests.
     */
    private lateinit var app: AuthScreens

    @Before
    fun setUp() {
        app = AuthScreens()
        // Every count of Next taps below starts from the first question this leaves on screen.
        app.signUp("new@example.org")
    }

    @After
    fun tearDown() = app.close()

    /** The answers the server holds for the signed-up user. */
    private fun serverAnswers(): OnboardingDataDomain {
        val component = (app.context as App).lazyInjector.generatedComponent() as AppComponent
        // The cast to Success throws if the fetch returned anything else, which fails the test at
        // this point.
        return runBlocking { ((component.apiServiceProvider.get() as ApiService).fetchProgress() as Success).value }
    }

    /** The topic chips of the third question (built anew on each pick). */
    private fun chips(): List<CompoundButton> = app.view<ViewGroup>(R.id.chip_group).let { g -> (0 until g.childCount).map { g.getChildAt(it) as CompoundButton } }

    /**
     * Matches the chip label in the current locale and reads the chips again on each call, since a
     * pick rebuilds them; first throws if no chip has that text.
     */
    private fun chip(text: Int) = chips().first { it.text == app.context.getString(text) }

    /** Walks on from the first question to the topics. */
    private fun toTheTopics() = repeat(3) { app.tap(R.id.button_next) }

    @Test
    fun theAnswersReachTheBackEndAndTheEndMarksItCompleted() {
        val personas = app.view<RecyclerView>(R.id.recycler_view)
        // findViewHolderForAdapterPosition stays null until layout has bound the row, so the click
        // waits for it.
        app.awaitUntil("the personas") { personas.findViewHolderForAdapterPosition(0) != null }
        personas.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "Treat my clients' posture"
        toTheTopics()
        chip(R.string.kyphosis).performClick()
        chip(R.string.lordosis).performClick()
        app.idle(1)

        // Two more Next taps leave the topics, and the questionnaire then ends on the notification
        // step.
        app.tap(R.id.button_next)
        app.tap(R.id.button_next)
        app.allowNotifications()
        app.awaitTabs()

        val answers = serverAnswers()
        assertEquals("Therapist", answers.userPersona)
        // The picked chips must reach the server under these labels and in this order.
        assertEquals(listOf("Kyphosis", "Lordosis"), answers.contentPreferences)
        assertTrue(answers.onboardingCompleted)
    }

    @Test
    fun theNoClientsBoxReadsLightOnTheDarkPage() {
        repeat(2) { app.tap(R.id.button_next) }
        // A luminance above 0.5 means the box's text colour is light.
        assertTrue(Color.luminance(app.view<CompoundButton>(R.id.check_box_dont_have_clients).currentTextColor) > 0.5f)
    }

    @Test
    fun noMoreThanSixTopicsArePicked() {
        toTheTopics()
        // Taps the first seven chips; the seventh is refused, so six stay checked.
        repeat(7) { chips()[it].performClick() }
        assertEquals(6, chips().count { it.isChecked })
        // Dropping one makes room again.
        chips()[0].performClick()
        chips()[6].performClick()
        // Indices 1 to 6: chip 0 was dropped, so chip 6 could be checked.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), chips().indices.filter { chips()[it].isChecked })
    }
}
