package unnamed

import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** What the pricing screen asks its view model to do besides buying. */
sealed interface PricingAction

/** A purchase finished: the next purchase starts a new flow. */
object ResetInternalSubscriptionFlag : PricingAction

/** The user chose a plan and the billing flow is about to start. */
object PurchaseUserClickedFlowOptions : PricingAction

/**
 * View model of the pricing screen: the sale and plan texts, the user's paid status, the billing
 * state, and what the user did on the screen for the "Pricing Screen Close" event. Purchases go
 * through the billing manager; the screen shows whatever plan the stored paid status names.
 */
class PricingViewModel(
    logger: LogManager,
    @JvmField val remoteConfig: FirebaseRemoteConfigManager,
    @JvmField val billingManager: GoogleBillingManager,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val session: PlayerPreferences,
    @JvmField val repository: Repository,
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val updateUseCase: ContentUpdateUseCaseImpl,
    @JvmField val boneSyncUseCases: BoneSyncUseCases,
    @JvmField val requestHandler: ServerTimestampsRepository,
    @JvmField val holder: UseCaseHolder,
    @JvmField val homeContentUpdater: HomeContentUpdater,
    @JvmField val theoryUpdate: TheoryUpdateUseCaseImpl,
    @JvmField val localTheoryUpdate: TheoryUpdateUseCaseImpl,
    @JvmField val dataSource4: DataSource4,
    @JvmField val boneSyncPrimary: BoneSyncUseCases,
    @JvmField val boneSyncSecondary: BoneSyncUseCases,
    @JvmField val boneSyncTertiary: BoneSyncUseCases,
) : BaseRequestViewModel(logger) {

    @JvmField
    val tag = "PricingViewModel"

    /** Why the screen was opened; read from the navigation arguments. */
    @JvmField
    val triggerData: PricingScreenTriggerData? = savedStateHandle["triggerData"]

    @JvmField
    var isFromMainScreen = false

    @JvmField
    var sourceScreen: String? = null

    /** The active sale in the app's language, or null when there is none. */
    @JvmField
    var promoInfo: PromoInfo? = null

    private val screenData = MutableStateFlow<PromoInfo?>(null)

    /** The texts the screen shows; the sale's when one is active. */
    val screenDataState: StateFlow<PromoInfo?> = screenData

    private val iapData = MutableStateFlow(false)

    /** Whether Play Billing can sell subscriptions on this device. */
    val iapDataState: StateFlow<Boolean> = iapData

    private val errors = MutableSharedFlow<String>(extraBufferCapacity = 4)

    /** Messages the screen shows in an error dialog. */
    val errorMessages: SharedFlow<String> = errors

    private val pricingEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** Purchase events (start, plan change, missing status) for the screen. */
    val events: SharedFlow<Any> = pricingEvents

    /** Set while a purchase started from this screen is running. */
    @JvmField
    var purchaseFlowStarted = false

    // What the user did on the screen, sent with "Pricing Screen Close".
    @JvmField
    var iapComplete = false

    @JvmField
    var scrollPercent = 0.0f

    @JvmField
    var reviewScreens: MutableSet<Int> = LinkedHashSet()

    @JvmField
    var faqs: MutableSet<String> = LinkedHashSet()

    @JvmField
    var contactUsClicked = false

    @JvmField
    var contactUsEntryPoint: String? = null

    val isSaleAvailable: Boolean
        get() = promoInfo?.isActive == true

    /** The stored paid status, or null when the user has none. */
    val paidStatus: PaidStatus?
        get() = preferences.getPaidStatus()?.let { Gson().fromJson(it, PaidStatus::class.java) }

    /** The FAQ shown under the plans: the first one stored; null until there is one. */
    val faqState = MutableStateFlow<List<FaqItem>?>(null)

    init {
        launchCollection {
            repository.observe().collect { result ->
                (result as? Success)?.value?.let { faqState.compareAndSet(null, FaqViewModel.toFaqItems(it)) }
            }
        }
    }

    override fun getRequestTag(): String = tag

    /** Loads the sale of the app's language and whether subscriptions can be bought. */
    fun loadPricingData() {
        val sale = remoteConfig.activeSale
        promoInfo = sale?.let {
            when (preferences.getLanguage()) {
                "de" -> it.de
                "es" -> it.es
                "ru" -> it.ru
                "pt" -> it.pt
                "ko" -> it.ko
                else -> it.en
            }
        }?.takeIf { it.isActive }
        screenData.value = promoInfo
        iapData.value = billingManager.isSubscriptionsSupported()
        if (!iapData.value) {
            errors.tryEmit(resourceProvider.getString(air.com.musclemotion.posture.R.string.subscription_error_message))
        }
    }

    fun onAction(action: PricingAction) {
        purchaseFlowStarted = action == PurchaseUserClickedFlowOptions
    }

    /** Loading events go to the loading indicator, the rest to [events]. */
    fun sendEvent(event: Any) {
        if (event is LoadingEvent) postEvent(event) else pricingEvents.tryEmit(event)
    }
}
