package unnamed

import air.com.musclemotion.posture.R
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

/**
 * The state of an onboarding question: the choices of its list and the user's answers. Every
 * change of an answer is sent to the back end with the answers already there.
 */
class OnboardingQuestionViewModel(
    logger: LogManager,
    private val preferences: PlayerPreferences,
    private val onboardingSender: UserProfileUseCases,
    private val apiService: ApiService,
    private val resourceProvider: ResourceProvider,
) : BaseRequestViewModel(logger) {
    private val tag = "OnboardingQuestionViewModel"
    private var answers: OnboardingDataDomain? = null

    @Suppress("UNCHECKED_CAST")
    private val personaFlow = MutableStateFlow(OnboardingRoles.therapistRoles as List<NestedValue>)

    @Suppress("UNCHECKED_CAST")
    private val descriptionFlow = MutableStateFlow(RoleOptions.defaultRoles as List<OptionalValue>)
    private val clientCountFlow = MutableStateFlow(CLIENT_COUNTS)

    @Suppress("UNCHECKED_CAST")
    private val topicFlow = MutableStateFlow(TopicLists.terminologyTopics as List<ContentPreferencesItem>)

    /** The user personas; one may be picked. */
    val personas: StateFlow<List<NestedValue>> = personaFlow.asStateFlow()

    /** What describes the user; several may be picked. */
    val descriptions: StateFlow<List<OptionalValue>> = descriptionFlow.asStateFlow()

    /** How many clients the user has; one may be picked. */
    val clientCountOptions: StateFlow<List<HowManyClientsItem>> = clientCountFlow.asStateFlow()

    /** The topics the user wants to learn; up to [MAX_TOPICS] may be picked. */
    val topics: StateFlow<List<ContentPreferencesItem>> = topicFlow.asStateFlow()

    /** True when the user has no clients yet (no client count is then picked). */
    var dontHaveClients = false
        private set

    fun onPersonaSelected(value: String) {
        personaFlow.value = personaFlow.value.map { it.copy(isSelected = it.value == value) }
        save { it.with(userPersona = value) }
    }

    fun onDescriptionToggled(value: String) {
        descriptionFlow.value = descriptionFlow.value.map { if (it.value == value) it.copy(isSelected = !it.isSelected) else it }
        save { answers -> answers.with(userDescription = descriptionFlow.value.filter { it.isSelected }.map { it.value }) }
    }

    fun onClientCountSelected(value: String) {
        dontHaveClients = false
        clientCountFlow.value = clientCountFlow.value.map { HowManyClientsItem(it.id, it.titleRes, it.drawableRes, it.value == value, it.value) }
        save { it.with(initialClientsNumber = value) }
    }

    fun onDontHaveClientsChanged(noClients: Boolean) {
        dontHaveClients = noClients
        if (noClients) {
            clientCountFlow.value = clientCountFlow.value.map { HowManyClientsItem(it.id, it.titleRes, it.drawableRes, false, it.value) }
            save { it.with(initialClientsNumber = NO_CLIENTS) }
        }
    }

    /** Picks or drops a topic; a pick past [MAX_TOPICS] is refused. */
    fun onTopicToggled(id: Int): Boolean {
        val topic = topicFlow.value.firstOrNull { it.id == id } ?: return false
        if (!topic.isSelected && topicFlow.value.count { it.isSelected } >= MAX_TOPICS) return false
        topicFlow.value = topicFlow.value.map { if (it.id == id) ContentPreferencesItem.withSelected(it, !it.isSelected) else it }
        save { answers -> answers.with(contentPreferences = topicFlow.value.filter { it.isSelected }.map { it.type }) }
        return true
    }

    /** Reads the stored answers once, applies [change] and sends the result. */
    private fun save(change: (OnboardingDataDomain) -> OnboardingDataDomain) = launchCollection {
        val current = answers ?: apiService.fetchProgress().let { result ->
            if (result is Result.Success) result.value else {
                // A new user's answers (the server has none yet) can't be read and start blank. A
                // read that failed on the network or at the server sends nothing, so the stored
                // answers stay.
                val cause = ((result as Result.Failure).error as? ApiError)?.exception
                if (cause is IOException || cause is HttpException) {
                    emitResultWithDefault(result.error, resourceProvider.getString(R.string.something_went_wrong))
                    return@launchCollection
                }
                OnboardingDataDomain(false, "", emptyList<String>(), "", emptyList<String>())
            }
        }
        val updated = change(current)
        answers = updated
        val result = onboardingSender.sendOnboardingData(updated)
        if (result is Result.Failure) {
            emitResultWithDefault(result.error, resourceProvider.getString(R.string.something_went_wrong))
        }
    }

    override fun getRequestTag(): String = tag

    /** These answers with the given ones changed. */
    private fun OnboardingDataDomain.with(
        userPersona: String = this.userPersona,
        userDescription: List<*>? = this.userDescription,
        initialClientsNumber: String = this.initialClientsNumber,
        contentPreferences: List<*> = this.contentPreferences,
    ) = OnboardingDataDomain(onboardingCompleted, userPersona, userDescription, initialClientsNumber, contentPreferences)

    companion object {
        const val MAX_TOPICS = 6
        const val NO_CLIENTS = "0"
        val CLIENT_COUNTS = listOf(
            HowManyClientsItem(0, R.string.clients_1_10, R.drawable.ic_clients_few, false, "1-10"),
            HowManyClientsItem(1, R.string.clients_11_30, R.drawable.ic_clients_some, false, "11-30"),
            HowManyClientsItem(2, R.string.clients_31_plus, R.drawable.ic_clients_many, false, "31+"),
        )
    }
}
