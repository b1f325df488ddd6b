package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user signs up with an email, walks the onboarding questionnaire and lands on the main tabs. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private lateinit var app: AuthScreens

    @Before
    fun setUp() {
        app = AuthScreens()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun signingUpWithAnEmailLeadsThroughTheQuestionnaireToTheTabs() {
        app.signUp("new.reader@example.org")
        // Four questions, then the step asking to allow notifications, which the user allows.
        repeat(5) { app.tap(R.id.button_next) }
        app.allowNotifications()
        app.awaitTabs()
    }

    @Test
    fun theLanguageListOpensAgainAfterATapOutsideClosedIt() {
        app.open(R.id.sign_up_nav_graph)
        val screen = app.screen as SignUpWithEmailFragment
        app.tap(R.id.language_container)
        screen.popupWindow!!.dismiss() // as a tap outside the list does
        app.tap(R.id.language_container)
        assertTrue(screen.popupWindow?.isShowing == true)
    }

    @Test
    fun theTermsOfUseLinkOpensTheTerms() {
        app.open(R.id.sign_up_nav_graph)
        val agreement = app.view<TextView>(R.id.tv_privacy_policy_and_terms_of_use)
        val text = agreement.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).last().onClick(agreement)
        app.awaitUntil("the terms") { app.destination == R.id.WebViewFragment }
    }
}
