package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.common.pricing.google_billing.requiredYearlyProductEligibilityParams
import air.com.musclemotion.common.pricing.google_billing.toProductEligibilityParams
import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.data.remote.response.login.PaidStatus
import com.google.gson.Gson
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity-level view model that logs under the tag "ActivityViewModel".
 */
class MainViewModel(
    @JvmField val authRepository: PlayerPreferences,
    val syncRepository: ApiService,
    val eventTracker: AnatomyContentRepository,
    val pushRegistry: TheoryContentRepository,
    val connectivityChecker: StartDataCachingUseCase,
    val preferences: DataSource4,
    boneSyncUseCases: BoneSyncUseCases,
    @JvmField val billingManager: GoogleBillingManager,
    val appStateFlow: UseCaseHolder,
    val subscriptionFlow: UseCaseHolder,
    val pricingRepository: FragmentBinding,
    val subscriptionSource: PositiveEventsStatusUseCaseImpl,
    val clock: CounterStore,
    val billingClient: RemoteDataSource,
    @JvmField val oneTimeOfferStore: FirebaseRemoteConfigManager,
    val featureFlags: UseCaseHolder,
    val profileRemoteService: UserProfileUseCases,
    val deviceInfoStore: AuthUseCases,
    val userProfileStore: AnatomyAnalyticManager,
    logger: LogManager
) : BaseCollectionViewModel(logger) {

    var activeJob: Job? = null
    var isBusy = false
    var canRetry = false
    @JvmField val activityLogger: LogManager = logger
    private val tag: String = "ActivityViewModel"
    internal val syncRequests = MutableSharedFlow<Any?>()
    val refreshRequestsFlow: SharedFlow<Any?> = syncRequests.asSharedFlow()
    private val refreshRequests = MutableSharedFlow<Any?>(0)
    val requestsflow: SharedFlow<Any?> = refreshRequests.asSharedFlow()
    /**
     * The splash screen stays while this is true: while the first screen is being picked.
     * Loading is reported as true until a collector changes it.
     */
    @JvmField val isSplashVisible = MutableStateFlow(true)
    val loadingStateFlow: StateFlow<Boolean> = isSplashVisible.asStateFlow()
    internal val purchaseRequests = MutableSharedFlow<PositiveEventAction>()
    val resultsflow: SharedFlow<PositiveEventAction> = purchaseRequests.asSharedFlow()
    internal val restoreRequests = MutableSharedFlow<Any?>()
    val restoreRequestsFlow: SharedFlow<Any?> = restoreRequests.asSharedFlow()
    @JvmField var startupJob: Job? = null

    /** Set once the intent's deep link was handled or dropped, so it is not handled again. */
    @JvmField var isDeepLinkProcessed = false

    /** True from a deep link's arrival until NavigationDispatcher has routed it. */
    @JvmField val navigationPending = MutableStateFlow(false)

    /** The user's subscription as the deep links check it (the book needs one, pricing is skipped with one). */
    @JvmField val subscriptionState = SubscriptionStatus(authRepository)

    /** Whether the "send logs" dialog was shown; null until it is asked for. */
    val logsDialogShown = MutableStateFlow<Boolean?>(null)

    init {
        // The Realtime Database's settings: its value listener (RemoteConfigLoader type 26) parses
        // them into the app's RemoteConfigManager each time they come, while this view model lives;
        // then the app version is checked against the new-version node.
        startFlowCollection {
            callbackFlow<Boolean> {
                val reference = FirebaseDatabase.getInstance().reference
                val listener = RemoteConfigLoader(26, userProfileStore.remoteConfigManager, channel)
                reference.addValueEventListener(listener)
                awaitClose { reference.removeEventListener(listener) }
            }.collect { loaded -> if (loaded) ConfigLoadingContinuation(this@MainViewModel, null, 0).invoke(this) }
        }

        startFlowCollection(ConfigLoadingContinuation(this, null, 3))

        startFlowCollection { connectivityChecker.startDataCaching() }

        startupJob?.cancel(null)

        startupJob = null

        // Keeps this collection in startupJob so it can be cancelled later.
        startupJob = startFlowCollection(ConfigLoadingContinuation(this, null, 5))

        // A null URL counts as the default, so isProdServer is true when the URL is unset or
        // equals the default.
        val serverUrl = authRepository.getServer()
        activityLogger.logMessage(
            "ActivityViewModel",
            "logEnv() -> isProdServer: " +
                    ((serverUrl ?: "https://app.vendor.example/api/v1/") == "https://app.vendor.example/api/v1/") +
                    ", isProdFirebase: " + !authRepository.isFirebaseServer(),
            null
        )
    }

    override fun getRequestTag(): String {
        return tag
    }

    override fun onCleared() {
        App.sessionConfig = null
        super.onCleared()
    }

    override suspend fun handleThrowable(t: Throwable) {
        super.handleThrowable(t)
        // A failure emits false on refreshRequests unless canRetry is set. startSubscriptionJob
        // clears canRetry, so its failures always emit.
        if (!canRetry) {
            refreshRequests.emit(false)
        }
    }

    fun cancelSubscriptionJob() {
        activeJob?.cancel(null)
        activeJob = null
    }

    fun isLoggedIn(): Boolean {
        val isOfflineMode: Boolean = authRepository.isLoggedIn()
        activityLogger.logInfo(tag, "isLoggedIn: $isOfflineMode")
        return isOfflineMode
    }

    /** A guest has no session token. */
    fun isGuest(): Boolean = authRepository.getToken() == null

    /** A session is valid with its token and the user's id. */
    fun isSessionValid(): Boolean =
        !authRepository.getToken().isNullOrEmpty() && authRepository.getUserUid().isNotEmpty()

    /**
     * Resumes a setup that was left before its end (a sign-up whose onboarding was interrupted):
     * the user's session and config are fetched again; true once that is done.
     */
    suspend fun resumeIntermediateSetup(): Boolean {
        syncAndRefresh()
        return true
    }

    /**
     * Runs the start-up work of the main screens again. The version check needs no second run: it
     * follows each load of the Realtime Database's settings (init) and the server's refresh.
     */
    fun refreshState() {
    }

    /** Checks the user's subscription again. */
    fun refreshSubscriptionState() {
        startSubscriptionJob()
    }

    /**
     * The previous check is cancelled first, so at most one check tracked by activeJob runs at a
     * time.
     */
    fun startSubscriptionJob() {
        canRetry = false
        cancelSubscriptionJob()
        activeJob = startFlowCollection(ConfigLoadingContinuation(this, null, 7))
    }

    /**
     * Stops any running subscription check, then fetches config before refreshing the token.
     */
    suspend fun syncAndRefresh() {
        cancelSubscriptionJob()
        syncRepository.fetchConfig()
        syncRepository.refreshToken()
    }

    /** The active sale of the app's language, or null when there is none. */
    fun activeSaleData(): PromoInfo? =
        oneTimeOfferStore.getActiveSale()?.let { forLanguage(it.en, it.de, it.es, it.ru, it.pt, it.ko) }

    /** Picks the app language's entry of a remote config value kept per language. */
    private fun <T> forLanguage(en: T, de: T, es: T, ru: T, pt: T, ko: T): T? =
        when (authRepository.getLanguage()) {
            "en" -> en
            "de" -> de
            "es" -> es
            "ru" -> ru
            "pt" -> pt
            "ko" -> ko
            else -> null
        }

    fun showOneTimeOfferIfEligible() {
        val oneTimeOffer = oneTimeOfferStore.getOneTimeOfferIap()?.let { forLanguage(it.en, it.de, it.es, it.ru, it.pt, it.ko) }
        if (oneTimeOffer != null) {
            val params = oneTimeOffer.subscription.toProductEligibilityParams()
            val list = listOf(params)
            val callback = ProductEligibilityChecker(params, this, 1)
            billingManager.getProductEligibility2(list, callback)
            return
        }
        activityLogger.logInfo(tag, "checkPositiveEvents() -> Show OneTimeOffer | Failed | Cause: oneTimeOfferSubscriptionData is NULL")
    }

    /**
     * A non-success result is emitted to purchaseRequests. On success, an active sale with a
     * yearly product checks eligibility of all sale products. Otherwise the one-time offer is
     * tried.
     */
    suspend fun handleSubscriptionState() {
        val result = subscriptionSource.checkPositiveEvents()
        // No positive event fired: a sale or the one-time offer may be shown instead.
        if (result == null) {
            val saleData = activeSaleData()
            val params = saleData?.products?.toProductEligibilityParams() ?: emptyList()
            val yearlyParams = saleData?.products?.requiredYearlyProductEligibilityParams()
            if (saleData != null && saleData.isActive) {
                if (yearlyParams == null) {
                    showOneTimeOfferIfEligible()
                    return
                }
                billingManager.getProductEligibility2(params, ProductEligibilityChecker(yearlyParams, this, 0))
                return
            }
            showOneTimeOfferIfEligible()
            return
        }
        purchaseRequests.emit(result)
    }

    suspend fun updateUserProfileOnVersionChange(appVersion: String, deviceModel: String) {
        // Update device model and app version when:
        // * Value changes
        // * When value from server response is different from actual values
        val currentDeviceModel: String = Build.MODEL
        activityLogger.logWarning(
            tag, "updateUserProfileIfAppVersionChanged | " +
                    "App version from server response $appVersion, local version: ${App.instance?.let { SystemUtils.getVersionName(it) }} \n" +
                    "Device model from server response: $deviceModel, local device model: $currentDeviceModel"
        )
        val currentVersion: String? = App.instance?.let { SystemUtils.getVersionName(it) }
        // Versions are compared as numbers with the dots removed
        val versionComparison: Int? = if (currentVersion != null) {
            try {
                // For example, "1.2.3" becomes 123.0 and compared with "1.2.4" as 124.0 gives -1.
                currentVersion.replace(".", "").toFloat().compareTo(appVersion.replace(".", "").toFloat())
            } catch (e: Exception) {
                App.instance?.let {
                    it.getLogger().logMessage(
                        "StringExtension",
                        "compareAppVersionTo: failed to peform comparing, cause: $e",
                        null
                    )
                }
                // An unparsable version counts as different, so the profile update still runs.
                1
            }
        } else {
            // Without a local version, the comparison is null and the update runs.
            null
        }
        // Skips only when versions are equal and the device model matches.
        val canceled: Boolean = versionComparison != null && versionComparison == 0 && deviceModel == currentDeviceModel
        if (canceled) {
            activityLogger.logMessage(
                tag,
                "updateUserProfileIfAppVersionChanged | Canceled | App version and device model is up to date",
                null
            )
            return
        } else {
            val deviceOSVersion: String = Build.VERSION.RELEASE
            // Sends the local version and device model, not the ones from the server.
            val result = profileRemoteService.updateProfile(deviceModel = currentDeviceModel, deviceOSVersion = deviceOSVersion, appVersion = currentVersion)
            when (result) {
                is Success<*> -> {
                    val profile = result.value as LoginResponse
                    activityLogger.logWarning(
                        tag,
                        "updateUserProfileIfAppVersionChanged | updateProfile | Success |" +
                                " App version and device model updated on server. " +
                                "App version: ${profile.appVersionUpdated}, " +
                                "deviceInfo: ${profile.deviceModel}"
                    )
                }
                is Failure -> {
                    activityLogger.logInfo(
                        tag,
                        "updateUserProfileIfAppVersionChanged | Failed | cause: ${result.error}"
                    )
                    // Only failures carrying an exception are recorded to Crashlytics.
                    (result.error as? ApiError)?.exception?.let {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
            }
        }
    }
}

/**
 * The stored session's subscription: active while the user is premium, in trial while the paid
 * status's type is a trial one ("Trial - indi", "Trial - pro", "Trial - business").
 */
class SubscriptionStatus(private val preferences: PlayerPreferences) {
    fun hasActiveSubscription(): Boolean = preferences.isPremium()

    fun isInTrial(): Boolean =
        preferences.getPaidStatus()?.let { Gson().fromJson(it, PaidStatus::class.java) }?.type?.startsWith("Trial") == true
}
