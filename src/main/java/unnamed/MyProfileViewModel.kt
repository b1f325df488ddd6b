package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class MyProfileViewModel(
    private val logger: Logger4,
    private val profileRepository: PlayerPreferences,
    private val userRepository: ApiService,
    private val resourceProvider: ResourceProvider,
    private val authUseCases: AuthUseCases,
    private val sessionManager: UseCaseHolder,
    private val userProfileUseCases: UserProfileUseCases,
    authClient: AuthUseCases,
    private val paymentGateway: ProxyState,
    private val fastSpringService: ConfigFetcher,
    private val blueSnapService: ResultCallback6
) : BaseViewModel2(logger) {

    var currentText: String? = null

    var profileUpdate: ProfileUpdate? = null

    private val tag = "MyProfileViewModel"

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

    val navigationEventsFlow: SharedFlow<Int> = MutableSharedFlow<Int>().asSharedFlow()

    /**
     * With no replay or buffer, actions emitted while nothing collects are dropped, and emit
     * suspends until every collector has taken the value.
     */
    private val actionEvents = MutableSharedFlow<ProfileAction>()
    val actionEventsFlow: SharedFlow<ProfileAction> = actionEvents.asSharedFlow()

    /**
     * Keeps only the latest error, so a repeated equal message does not notify collectors again.
     */
    private val pendingError = MutableStateFlow<String?>(null)
    val pendingErrorFlow: StateFlow<String?> = pendingError.asStateFlow()

    // endregion

    fun refresh() {
        startFlowCollection(this, PaidStatusCoroutine(this, null, 1))
    }

    /**
     * Lookups happen only when neither bypassLookup nor skipLookup is set. A successful lookup
     * returns early, so AutoRenewFinished follows only a failure or the no-id path.
     */
    suspend fun loadAutoRenewStatus(update: ProfileUpdate) {
        val bypassLookup = update.bypassLookup
        val details = update.details
        val fastSpringId = update.fastSpringId
        val blueSnapId = update.blueSnapId

        // This is checked before skipLookup, so only this branch emits params whose bypass flag is
        // true. usesFastSpring fills both boolean slots.
        if (bypassLookup) {
            actionEvents.emit(
                AutoRenewDetails(
                    AutoRenewParams(blueSnapId ?: "", update.usesFastSpring, update.usesFastSpring, bypassLookup, details ?: "")
                )
            )
            return
        }
        if (update.skipLookup) {
            actionEvents.emit(
                AutoRenewDetails(
                    AutoRenewParams(blueSnapId ?: "", update.usesFastSpring, update.usesFastSpring, bypassLookup, details ?: "")
                )
            )
            return
        }
        // An empty blueSnapId counts as absent. If usesFastSpring is false and blueSnapId is null,
        // no lookup runs and only AutoRenewFinished is emitted.
        if ((blueSnapId != null && blueSnapId.isNotEmpty()) || fastSpringId.isNotEmpty()) {
            if (update.usesFastSpring) {
                when (val status = fastSpringService.fetchAutoRenewStatus(fastSpringId)) {
                    is Success -> {
                        logger.logInfo(tag, "Get Fastspring AutoRenew Status | Success")
                        updateAutoRenew(status.value, fastSpringId, true, update.details)
                        return
                    }

                    is Failure -> {
                        val cause = status.value
                        logger.logInfo(tag, "Get Fastspring AutoRenew Status | Failed | Cause: $cause")
                        handleError(cause)
                    }
                }
            } else if (blueSnapId != null) {
                when (val status = blueSnapService.handleResult(blueSnapId)) {
                    is Success -> {
                        logger.logInfo(tag, "Get Bluesnap AutoRenew Status | Success")
                        updateAutoRenew(status.value, blueSnapId, false, update.details)
                        return
                    }

                    is Failure -> {
                        val cause = status.value
                        logger.logInfo(tag, "Get Bluesnap AutoRenew Status | Failed | Cause: $cause")
                        handleError(cause)
                    }
                }
            }
        } else {
            // The fallback ids are consulted only when both provider ids are missing. If both are
            // empty the result is EmptyAutoRenew, otherwise NullAutoRenew.
            val alternateId = update.alternateId
            if (alternateId.isNullOrEmpty() && update.backupId.isNullOrEmpty()) {
                actionEvents.emit(EmptyAutoRenew)
            } else {
                actionEvents.emit(NullAutoRenew)
            }
        }
        // Signals that the lookup ended without a result being shown.
        actionEvents.emit(AutoRenewFinished)
    }

    override fun getRequestTag(): String = tag

    /**
     * Only the FastSpring flag is reset after the base handling. The BlueSnap flag keeps its last
     * value.
     */
    override suspend fun handleThrowable(e: Throwable) {
        super.handleThrowable(e)
        fastSpringAutoRenewState.value = false
    }

    /**
     * When enabled, the params carry false in both trailing flags, and a null accountId or details
     * becomes an empty string. When disabled, nothing but NullAutoRenew is sent.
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
}
