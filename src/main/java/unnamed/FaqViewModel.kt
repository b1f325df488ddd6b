package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A row of the FAQ list: a header, a question or the contact card at the end. */
abstract class FaqItem(@JvmField val id: String)
data class FaqHeaderItem(val title: String) : FaqItem(title)
object StillHaveQuestionsItem : FaqItem("still_have_questions")

data class FaqUiState(val isFirstRun: Boolean, val faqList: List<FaqItem>)

/**
 * The FAQ screen: the stored FAQ as a list (each area and category a header, then its questions,
 * then the contact card); a tap opens or closes a question, and the questions opened are kept for
 * the screen's analytics.
 */
class FaqViewModel(logger: LogManager, private val repository: Repository) : BaseRequestViewModel(logger) {

    @JvmField val tag = "FaqViewModel"

    override fun getRequestTag(): String = tag

    val faqItems = MutableStateFlow<List<FaqItem>?>(null)

    val uiState: StateFlow<FaqUiState> get() = state.asStateFlow()
    private val state = MutableStateFlow(FaqUiState(true, emptyList()))

    private val errors = MutableStateFlow<String?>(null)

    /** The questions opened on this visit, in the order they were opened. */
    val faqObserved = LinkedHashSet<String>()
    var onContactUsClicked = false
    var contactUsEntryPoint: String? = null

    /** True once "Contact us" was tapped: the screen mails the app's logs to support (FaqResultHandler 0). */
    val contactUs = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    init {
        launchCollection {
            repository.observe().collect { result ->
                when (result) {
                    is Success -> faqItems.value = result.value?.let { toFaqItems(it) } ?: emptyList()
                    is Failure -> {
                        logger.logMessage(tag, "Get Faq Locally | Failed | Cause: ${result.error}", null)
                        errors.value = result.error?.toString()
                        faqItems.value = emptyList()
                    }
                }
                state.value = FaqUiState(false, faqItems.value.orEmpty())
            }
        }
    }

    fun collectErrors(): Flow<String?> = errors

    fun onContactUsClick() {
        onContactUsClicked = true
        contactUs.tryEmit(true)
    }

    fun onFaqClicked(faq: QuestionItem) {
        val opening = !faq.isExpanded
        if (opening) faqObserved.add(faq.question)
        faqItems.value = faqItems.value?.map { if (it is QuestionItem && it.itemId == faq.itemId) QuestionItem.copyWithExpanded(it, opening) else it }
        state.value = FaqUiState(false, faqItems.value.orEmpty())
    }

    companion object {
        @JvmStatic
        fun toFaqItems(faq: FaqDomain): List<FaqItem> {
            val items = ArrayList<FaqItem>()
            for (area in faq.areas.filterIsInstance<FaqAreaItemDomain>()) {
                items += FaqHeaderItem(area.name)
                for (category in area.categories.filterIsInstance<FaqCategoryItemDomain>()) {
                    items += FaqHeaderItem(category.name)
                    category.questions.filterIsInstance<FaqQuestionItemDomain>().mapTo(items) {
                        QuestionItem(it.id, category.id, it.question, it.answer, false)
                    }
                }
            }
            items += StillHaveQuestionsItem
            return items
        }
    }
}
