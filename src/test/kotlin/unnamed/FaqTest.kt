/*
 * Runs the start-of-session caching use case from the AppGraph component, then takes the FAQ view
 * model and waits for its first state past the first run. It checks the list's headers and closing
 * item, then taps one question twice through onFaqClicked to test expanding, closing and
 * faqObserved. A new AppGraph is made before each test and closed after it.
 */
package unnamed

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The FAQ screen's view model shows the FAQ the start of a session stored. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        graph = AppGraph()
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun theStoredFaqIsListedAndAQuestionOpens() {
        // runBlocking makes caching finish before the view model reads the stored FAQ.
        runBlocking { graph.component.createStartDataCachingUseCase().startDataCaching() }
        val viewModel = graph.viewModel(60) as FaqViewModel
        // The filter skips the first-run state, which does not yet carry the stored list.
        val list = graph.awaitFirst(viewModel.uiState.filter { !it.isFirstRun }).faqList
        assertEquals(listOf(FaqHeaderItem("Account"), FaqHeaderItem("Signing in")), list.take(2))
        assertEquals(StillHaveQuestionsItem, list.last())
        // Looked up by itemId because the list mixes headers, questions and the trailing item.
        val question = list.filterIsInstance<QuestionItem>().first { it.itemId == "q1" }

        viewModel.onFaqClicked(question)
        assertTrue(viewModel.uiState.value.faqList.filterIsInstance<QuestionItem>().first { it.itemId == "q1" }.isExpanded)
        // faqObserved records a question's text, not its id.
        assertEquals(setOf("How do I reset my password?"), viewModel.faqObserved)

        // A second tap closes it again; it stays among the questions opened.
        viewModel.onFaqClicked(viewModel.uiState.value.faqList.filterIsInstance<QuestionItem>().first { it.itemId == "q1" })
        assertTrue(viewModel.uiState.value.faqList.filterIsInstance<QuestionItem>().none { it.isExpanded })
        // Being a set, it keeps one entry per question, so closing after opening adds nothing.
        assertEquals(1, viewModel.faqObserved.size)
    }
}
