package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** What the rate-us sheet shows besides its texts. */
sealed class RatingState {
    object Idle : RatingState()
    object Processing : RatingState()
    class Error(@JvmField val message: String) : RatingState()
}

/** How the user left the rate-us sheet, as sent with the "Rate Us" event. */
enum class RateUsAction(@JvmField val title: String) {
    SEND_REVIEW("Send Review"),
    FEEDBACK("Feedback"),
    DONT_ASK_AGAIN("Don't Ask Again"),
    CLOSE("Close"),
}

/**
 * View model of the rate-us sheet: the texts of the app's language, the stars the user gave
 * (kept in the counters, where the positive-feedback events read them), and whether the user
 * asked not to be asked again.
 */
class RatingViewModel(
    @JvmField val configRepository: FirebaseRemoteConfigManager,
    @JvmField val logger: LogManager,
    @JvmField val preferences: CounterStore,
    @JvmField val localeProvider: PlayerPreferences,
) : ViewModel() {

    @JvmField
    val tag = "RatingViewModel"

    /** The texts of the app's language; null when the language has none. */
    @JvmField
    var storeData: RateUsItem? = null

    @JvmField
    var isDontAskAgain = false

    /** Whether closing the sheet is reported as a close (false once a review was sent). */
    @JvmField
    var isSetupDismissListener = true

    private var rating = 0

    private val stateFlow = MutableStateFlow<RatingState>(RatingState.Idle)
    val state: StateFlow<RatingState> = stateFlow

    private val hideKeyboardEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val hideKeyboardFlow: SharedFlow<Unit> = hideKeyboardEvents

    private val dontAskAnimationEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dontAskAnimationFlow: SharedFlow<Unit> = dontAskAnimationEvents

    private val feedbackEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onFeedbackLinkOpened: SharedFlow<Unit> = feedbackEvents

    /** The user's e-mail, named in the subject of a review sent by e-mail. */
    @JvmField
    val userEmail: String? = localeProvider.getCurrentSession().email

    private val emailEvents = MutableSharedFlow<LowRatingDomain>(extraBufferCapacity = 1)
    /** A low rating's review goes to the feedback address (RatingActionHandler mode 1). */
    val sendEmailFlow: SharedFlow<LowRatingDomain> = emailEvents

    private val storeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** A high rating goes to the app's store page (RatingActionHandler mode 2). */
    val openStoreFlow: SharedFlow<Unit> = storeEvents

    private val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The sheet closes once the review is sent (RatingActionHandler mode 0). */
    val closeFlow: SharedFlow<Unit> = closeEvents

    fun onSetupRate(rate: Int) {
        rating = rate
        preferences.setRating(rate)
    }

    /**
     * Sends the review: four or five stars lead to the store page, one to three to the feedback
     * e-mail, then the sheet closes; without stars the "don't ask" row shakes instead.
     */
    fun onSendReview() {
        hideKeyboardEvents.tryEmit(Unit)
        if (rating == 0) {
            dontAskAnimationEvents.tryEmit(Unit)
            return
        }
        isSetupDismissListener = false
        feedbackEvents.tryEmit(Unit)
        if (rating > 3) {
            storeEvents.tryEmit(Unit)
        } else {
            storeData?.let { emailEvents.tryEmit(it.lowRating) }
        }
        closeEvents.tryEmit(Unit)
    }

    fun onSetupDontAskAgain(checked: Boolean) {
        isDontAskAgain = checked
    }
}

/** The trigger names the "Rate Us" event reports. */
object TriggerMapper {
    @JvmStatic
    fun toAnalyticsName(trigger: MuscularEventType): String =
        trigger.key.split('_', '&').joinToString(" ") { part -> part.replaceFirstChar(Char::titlecase) }
}
