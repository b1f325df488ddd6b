package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding's answers reach the back end step by step, and its end marks it completed, on
 * the server and in the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class OnboardingAnswersTest {
    private lateinit var backend: AuthBackend

    @Before
    fun setUp() {
        backend = AuthBackend("onboarding_answers_test")
        runBlocking {
            val account = backend.api.registerUser("new@example.org", "New", "secret", "en", "35", "2.5.3") as Success
            backend.api.fetchLesson(account.value, "auth_log_pass")
        }
    }

    @After
    fun tearDown() = backend.close()

    private fun question() = SearchViewModelState(
        backend.logger, backend.preferences, UserProfileUseCases(backend.api, backend.preferences, backend.logger),
        backend.api, ResourceProvider(backend.context)
    )

    /** The answers the server has, or null while it has not all of them (a new user has none). */
    private fun serverAnswers() = runBlocking { (backend.api.fetchProgress() as? Success)?.value }

    /** Runs the main looper until the server has answers that pass [done]. */
    private fun awaitServer(done: (OnboardingDataDomain) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (serverAnswers()?.let(done) != true) {
            check(System.currentTimeMillis() < deadline) { "the server has no such answers within 10 s" }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun eachAnswerIsSentWithTheOnesBefore() {
        question().onPersonaSelected("Therapist")
        awaitServer { it.userPersona == "Therapist" }

        val topics = question()
        assertTrue(topics.onTopicToggled(R.string.kyphosis))
        assertTrue(topics.onTopicToggled(R.string.lordosis))
        awaitServer { it.contentPreferences.size == 2 }

        val answers = serverAnswers()!!
        assertEquals("Therapist", answers.userPersona)
        assertEquals(listOf("Kyphosis", "Lordosis"), answers.contentPreferences)
        assertFalse(answers.onboardingCompleted)
    }

    @Test
    fun noMoreThanSixTopicsArePicked() {
        val topics = question()
        val ids = topics.topics.value.map { it.id }
        ids.take(6).forEach { assertTrue(topics.onTopicToggled(it)) }
        assertFalse(topics.onTopicToggled(ids[6]))
        assertEquals(6, topics.topics.value.count { it.isSelected })
        // Dropping one makes room again.
        assertTrue(topics.onTopicToggled(ids[0]))
        assertTrue(topics.onTopicToggled(ids[6]))
    }

    @Test
    fun theEndOfTheOnboardingMarksItCompleted() {
        question().onPersonaSelected("Self Use")
        awaitServer { it.userPersona == "Self Use" }

        val loading = OnboardingLoadingViewModel(backend.logger, backend.preferences, backend.api)
        backend.awaitFirst(loading.isDone.filter { it })

        assertTrue(serverAnswers()!!.onboardingCompleted)
        assertEquals("Self Use", serverAnswers()!!.userPersona)
        assertTrue(backend.preferences.isOnboardingCompleted())
    }

    @Test
    fun withNotificationsAllowedTheStepsEndAfterTheTopics() {
        val onboarding = OnboardingViewModel(backend.logger, backend.preferences)
        val controller = onboarding.onboardingController
        repeat(3) { controller.goToNextStep() }
        assertEquals(3, controller.currentStep.value)
        controller.goToNextStep()
        assertEquals(OnboardingUiState.COMPLETED, controller.uiState.value)
    }
}
