/*
 * Backs a profile screen. loadUser reads the stored session into userState and profileUpdate, and
 * onFieldChanged compares edited text with that user to drive hasUnsavedChanges. Each update
 * method sends one field through applyUpdate, which raises loading, handles success or failure,
 * and then lowers loading. loadAutoRenewStatus uses a ProfileUpdate to emit a renewal state
 * directly or after asking fastSpringService or blueSnapService, and publishes each outcome as a
 * ProfileAction. Request failures go to handleError, which logs them and queues a generic message.
 */
package unnamed

import air.com.musclemotion.data.remote.response.login.LoginResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class MyProfileViewModel(
    logManager: LogManager,
    internal val profileRepository: PlayerPreferences,
    internal val userRepository: ApiService,
    private val resourceProvider: ResourceProvider,
    private val authUseCases: AuthUseCases,
    private val sessionManager: UseCaseHolder,
    private val userProfileUseCases: UserProfileUseCases,
    authClient: AuthUseCases,
    private val paymentGateway: SaleRepository,
    internal val fastSpringService: ConfigFetcher,
    internal val blueSnapService: ResultCallback6
) : BaseViewModel(logManager) {

    /** The field being edited: "input_first_name", "input_email" or null. */
    var currentInput: String? = null

    /**
     * Written only by loadUser in this class; it stays null until loadUser first runs.
     */
    private val userFlow = MutableStateFlow<UserDetails?>(null)
    /** The signed-in user as the app last stored it. */
    val userState: StateFlow<UserDetails?> = userFlow.asStateFlow()

    internal val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /**
     * An extra buffer of 4 lets tryEmit succeed without suspending while up to four messages wait
     * for a slow collector. A fifth is dropped because tryEmit returns false. With no collector at
     * all, the message is lost.
     */
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 4)
    /** Errors to show to the user. */
    val messageEvents: SharedFlow<String> = messages.asSharedFlow()

    internal val unsavedChanges = MutableStateFlow(false)
    /** Whether a field differs from the stored profile (the save card shows then). */
    val hasUnsavedChanges: StateFlow<Boolean> = unsavedChanges.asStateFlow()

    /**
     * Rebuilt from the stored user by loadUser, in the shape that loadAutoRenewStatus takes.
     */
    var profileUpdate: ProfileUpdate? = null

    val tag = "MyProfileViewModel"

    private val fastSpringAutoRenewState = MutableStateFlow(false)
    val fastSpringAutoRenew: StateFlow<Boolean> = fastSpringAutoRenewState.asStateFlow()

    private val selectedPlanState = MutableStateFlow<String?>(null)
    val selectedPlan: StateFlow<String?> = selectedPlanState.asStateFlow()

    private val blueSnapAutoRenewState = MutableStateFlow(false)
    val blueSnapAutoRenew: StateFlow<Boolean> = blueSnapAutoRenewState.asStateFlow()

    // region Events
    private val pageEvents = MutableSharedFlow<Int>()
    val pageEventsFlow: SharedFlow<Int> = pageEvents.asSharedFlow()

    private val refreshEvents = MutableSharedFlow<Int>()
    val refreshEventsFlow: SharedFlow<Int> = refreshEvents.asSharedFlow()

    private val profileUpdates = MutableSharedFlow<Int>()
    val profileUpdatesFlow: SharedFlow<Int> = profileUpdates.asSharedFlow()

    internal val navigationEvents = MutableSharedFlow<Int>()
    val navigationEventsFlow: SharedFlow<Int> = navigationEvents.asSharedFlow()

    /**
     * Like the other event flows here, this one has no buffer or replay. emit suspends the caller
     * until every collector has taken the action, and actions emitted while nothing collects are
     * dropped.
     */
    internal val actionEvents = MutableSharedFlow<ProfileAction>()
    val actionEventsFlow: SharedFlow<ProfileAction> = actionEvents.asSharedFlow()

    private val pendingError = MutableStateFlow<String?>(null)
    val pendingErrorFlow: StateFlow<String?> = pendingError.asStateFlow()

    // endregion

    fun refresh() {
        startFlowCollection(PaidStatusCoroutine(this, 1))
    }

    /**
     * Checks run in this order. bypassLookup, then skipLookup, emit details without a lookup.
     * Otherwise a usable ID starts a service lookup, which returns early on success. Otherwise
     * alternateId and backupId choose the action. Every path that does not return early ends with
     * AutoRenewFinished.
     */
    suspend fun loadAutoRenewStatus(update: ProfileUpdate) {
        val bypassLookup = update.bypassLookup
        val details = update.details
        val fastSpringId = update.fastSpringId
        val blueSnapId = update.blueSnapId

        if (bypassLookup) {
            // usesFastSpring fills both fastSpring and webSubscription, and bypassLookup fills
            // storeSubscription.
            actionEvents.emit(
                AutoRenewDetails(
                    AutoRenewParams(blueSnapId ?: "", update.usesFastSpring, update.usesFastSpring, bypassLookup, details ?: "")
                )
            )
            return
        }
        if (update.skipLookup) {
            // The params are built the same way as in the bypass branch, so storeSubscription is
            // false on this path.
            actionEvents.emit(
                AutoRenewDetails(
                    AutoRenewParams(blueSnapId ?: "", update.usesFastSpring, update.usesFastSpring, bypassLookup, details ?: "")
                )
            )
            return
        }
        // For example, a null blueSnapId with an empty fastSpringId goes to the else branch. A
        // non-empty fastSpringId with usesFastSpring false and a null blueSnapId matches neither
        // inner branch and only emits AutoRenewFinished.
        if ((blueSnapId != null && blueSnapId.isNotEmpty()) || fastSpringId.isNotEmpty()) {
            if (update.usesFastSpring) {
                when (val status = fastSpringService.fetchAutoRenewStatus(fastSpringId)) {
                    is Success<*> -> {
                        logger.logInfo(tag, "Get Fastspring AutoRenew Status | Success")
                        // The success payload is cast to Boolean. true emits AutoRenewDetails for
                        // fastSpringId, and false emits NullAutoRenew.
                        updateAutoRenew(status.value as Boolean, fastSpringId, true, update.details)
                        return
                    }

                    is Failure -> {
                        val cause = status.error
                        logger.logInfo(tag, "Get Fastspring AutoRenew Status | Failed | Cause: $cause")
                        // A failed lookup is reported through handleError and then falls through
                        // to AutoRenewFinished.
                        handleError(cause)
                    }
                }
            } else if (blueSnapId != null) {
                // Reached only when usesFastSpring is false. blueSnapId can still be empty here if
                // fastSpringId is what passed the check above.
                when (val status = blueSnapService.handleError(blueSnapId)) {
                    is Success<*> -> {
                        logger.logInfo(tag, "Get Bluesnap AutoRenew Status | Success")
                        // Unlike the branch above, this passes false for fastSpring.
                        updateAutoRenew(status.value as Boolean, blueSnapId, false, update.details)
                        return
                    }

                    is Failure -> {
                        val cause = status.error
                        logger.logInfo(tag, "Get Bluesnap AutoRenew Status | Failed | Cause: $cause")
                        handleError(cause)
                    }
                }
            }
        } else {
            val alternateId = update.alternateId
            // If both IDs are null or empty, EmptyAutoRenew is emitted; if either one has text,
            // NullAutoRenew is emitted.
            if (alternateId.isNullOrEmpty() && update.backupId.isNullOrEmpty()) {
                actionEvents.emit(EmptyAutoRenew)
            } else {
                actionEvents.emit(NullAutoRenew)
            }
        }
        // Signals that the lookup ended without a result being shown.
        actionEvents.emit(AutoRenewFinished)
    }

    /**
     * Returns the same tag that every log call in this class uses.
     */
    override fun getRequestTag(): String = tag

    /** Turns the web subscription's renewal off (the user confirmed it on the profile screen). */
    fun cancelAutoRenew(params: AutoRenewParams) = launchInScope { CancelAutoRenewJob(params.fastSpring, this@MyProfileViewModel, params.accountId)() }

    /**
     * Logs the failure and resets fastSpringAutoRenew to false. Unlike handleError, it queues no
     * user message.
     */
    suspend fun handleThrowable(e: Throwable) {
        logger.logMessage(tag, "Auto-renew lookup failed", e)
        fastSpringAutoRenewState.value = false
    }

    /**
     * true emits AutoRenewDetails with accountId defaulting to an empty string and with
     * webSubscription and storeSubscription both false. false emits NullAutoRenew and ignores the
     * other arguments.
     */
    suspend fun updateAutoRenew(
        enabled: Boolean,
        accountId: String?,
        fastSpring: Boolean,
        details: String?
    ) {
        if (enabled) {
            val name = accountId ?: ""
            actionEvents.emit(
                AutoRenewDetails(AutoRenewParams(name, fastSpring, false, false, details ?: ""))
            )
        } else {
            actionEvents.emit(NullAutoRenew)
        }
    }

    /** Reads the stored user; the screen fills its fields from it. */
    fun loadUser() {
        val user = profileRepository.getCurrentSession()
        userFlow.value = user
        // Built from the same user as userFlow, so profileUpdate and userState describe one stored
        // session.
        profileUpdate = ProfileUpdate.from(user)
        // A fresh load means nothing has been edited yet. applyUpdate relies on this reset after a
        // successful save.
        unsavedChanges.value = false
    }

    fun isOrganizationUser(): Boolean = profileRepository.isOrganizationUser()

    /** Records which field is edited and whether its text differs from the stored value. */
    fun onFieldChanged(input: String, text: String) {
        currentInput = input
        val user = userFlow.value
        // Email edits compare with the stored email. Every other input, including
        // INPUT_FIRST_NAME, compares with the joined full name.
        val stored = if (input == INPUT_EMAIL) user?.email else fullName(user)
        // Only the new text is trimmed. For example, a stored name "Anna Lopez" with text " Anna
        // Lopez " gives false. With no user, any non-blank text counts as a change.
        unsavedChanges.value = text.trim() != (stored ?: "")
    }

    suspend fun updateFullName(fullName: String) = applyUpdate {
        // limit = 2 keeps everything after the first space as the last name. "Anna Maria Lopez"
        // sends "Anna" and "Maria Lopez", and a single word is sent with an empty last name.
        val parts = fullName.trim().split(" ", limit = 2)
        userRepository.uploadSession(parts[0], parts.getOrElse(1) { "" }, null, null, null, null, null, null, null)
    }

    suspend fun updateEmail(email: String) = applyUpdate { userRepository.updateEmail(email) }

    /**
     * Each uploadSession call here fills one argument position and passes null for the other
     * eight.
     */
    suspend fun updateGender(gender: String) = applyUpdate {
        userRepository.uploadSession(null, null, gender, null, null, null, null, null, null)
    }

    /** Stores a new picture (Base64 image data); an empty one removes it. */
    suspend fun updatePicture(picture: String) = applyUpdate {
        userRepository.uploadSession(null, null, null, picture, null, null, null, null, null)
    }

    /** Stores the system of units, "metric" or "imperial". */
    suspend fun updateUnits(measuringSystem: String) = applyUpdate {
        userRepository.uploadSession(null, null, null, null, null, measuringSystem, null, null, null)
    }

    /** Sends a change; on success the answered profile becomes the stored session. */
    private suspend fun applyUpdate(request: suspend () -> Result<LoginResponse>) {
        // loading is raised before the request and lowered after either a success or a failure, so
        // it covers the whole call.
        loadingFlow.value = true
        when (val result = request()) {
            is Success<*> -> {
                // The success payload is cast to LoginResponse and passed to fetchLesson. loadUser
                // then re-reads the session, rebuilds profileUpdate and clears the unsaved flag.
                userRepository.fetchLesson(result.value as LoginResponse, null)
                loadUser()
            }
            is Failure -> handleError(result.error)
        }
        loadingFlow.value = false
    }

    /**
     * Uses tryEmit, which does not suspend, so this can be called from non-suspending code such as
     * the lookup branches.
     */
    fun handleError(cause: Any?) {
        logger.logMessage(tag, "Profile request failed: $cause", null)
        messages.tryEmit(resourceProvider.getString(air.com.musclemotion.posture.R.string.something_went_wrong))
    }

    companion object {
        const val INPUT_FIRST_NAME = "input_first_name"
        const val INPUT_EMAIL = "input_email"

        /**
         * Drops null and empty parts, then joins the rest with one space. Name "Anna" with a null
         * lastName gives "Anna"; a null user gives null; two empty parts give an empty string.
         */
        fun fullName(user: UserDetails?): String? =
            user?.let { listOfNotNull(it.name, it.lastName).filter { part -> part.isNotEmpty() }.joinToString(" ") }
    }
}

/** What the auto-renewal lookup needs to know about the user's subscription. */
data class ProfileUpdate(
    val bypassLookup: Boolean,
    val skipLookup: Boolean,
    val usesFastSpring: Boolean,
    val fastSpringId: String,
    val blueSnapId: String?,
    val alternateId: String?,
    val backupId: String?,
    val details: String?
) {
    companion object {
        /**
         * The two renewal flags the older profile reads (BaseProfilePresenter.userDataLoaded: Android's first,
         * then iOS'): either one shows the renewal without a lookup.
         */
        fun from(user: UserDetails) = ProfileUpdate(
            bypassLookup = user.androidSubscription,
            skipLookup = user.iosSubscription,
            usesFastSpring = user.hasFsSubscription,
            fastSpringId = user.fsSubscriptionId,
            blueSnapId = user.subscriptionId,
            alternateId = user.accountId,
            backupId = user.fsAccountId,
            details = user.profileType
        )
    }
}

/** The auto-renewal state the profile screen shows. */
sealed class ProfileAction

/**
 * The only action that carries data; every other ProfileAction is a singleton object.
 */
data class AutoRenewDetails(val params: AutoRenewParams) : ProfileAction()

/**
 * In this view model, storeSubscription is true only on the bypassLookup path. updateAutoRenew
 * passes false for both storeSubscription and webSubscription.
 */
data class AutoRenewParams(
    val accountId: String,
    val fastSpring: Boolean,
    val webSubscription: Boolean,
    val storeSubscription: Boolean,
    val details: String
)

object EmptyAutoRenew : ProfileAction()

object NullAutoRenew : ProfileAction()

object AutoRenewFinished : ProfileAction()

object AutoRenewCancelled : ProfileAction()

object AutoRenewCancelFailed : ProfileAction()
