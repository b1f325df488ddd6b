package unnamed

import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The one-time offer screen and SuspendTask2 name the view model so. */
typealias OneTimeOfferViewModel = SubscriptionSource

/** The offer as shown: its texts from remote config and the store's offer for its subscription. */
data class OfferUiState(@JvmField val offer: OneTimeOfferData, @JvmField val offerDetails: SubscriptionProductDetails)

/**
 * View model of the one-time offer: its pages, the discount reveal on the intro page, and the pages
 * the user has seen.
 */
class SubscriptionSource(
    logger: LogManager,
    @JvmField val remoteConfig: FirebaseRemoteConfigManager,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val billingManager: GoogleBillingManager,
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val counterStore: CounterStore,
    @JvmField val savedStateHandle: SavedStateHandle,
) : BaseRequestViewModel(logger) {

    @JvmField
    val tag = "OneTimeOfferViewModel"

    /** The offer's pages in pager order; set once the offer's product is known. */
    @JvmField
    var pages: List<OfferPage> = emptyList()

    /** The intro page's discount reveal runs once per view model. */
    @JvmField
    var revealStarted = false

    @JvmField
    var revealFinished = false

    /** The pages the user has seen, counted from 1. */
    @JvmField
    val visited: MutableSet<Int> = LinkedHashSet()

    /** Emitted when the offer cannot be shown, so the screen closes. */
    @JvmField
    val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Whether the offer was opened from its home banner rather than by a trigger. */
    @JvmField
    val isOfferTriggeredFromBanner: Boolean = savedStateHandle.get<Boolean>("isFromBanner") ?: false

    /** Set once the offer's subscription was bought. */
    @JvmField
    var subscribed = false

    override fun getRequestTag(): String = tag

    fun onSelectedOfferItemIndexChanged(position: Int) {
        visited.add(position + 1)
    }

    fun onCloseClick() {
        dismiss()
    }

    fun dismiss() {
        closeEvents.tryEmit(Unit)
    }

    /** What the screen does next: navigate, or show that a purchase runs or was dropped. */
    sealed interface OfferSharedEvent {
        class NavigateTo(@JvmField val directions: NavDirections) : OfferSharedEvent
        object LaunchBillingFlow : OfferSharedEvent
        object RevokePurchaseFlow : OfferSharedEvent
    }

    private val sharedEvents = MutableSharedFlow<OfferSharedEvent>(extraBufferCapacity = 4)
    val sharedFlow: SharedFlow<OfferSharedEvent> = sharedEvents

    private val iapReady = MutableStateFlow(false)

    /** Set once the offer's product was found in the store. */
    val isIapManagerInitialised: StateFlow<Boolean> = iapReady

    private val saleItems = MutableStateFlow<List<OfferPage>?>(null)

    /** The pages once the offer can be sold; null before. */
    val saleItemsItems: StateFlow<List<OfferPage>?> = saleItems

    /** The store's offer for the one-time offer's subscription; null until found. */
    @JvmField
    var offerDetails: SubscriptionProductDetails? = null

    /** The offer as the screen shows it (its pages are [pages]); null until the store's offer is known. */
    @JvmField
    val uiState = MutableStateFlow<OfferUiState?>(null)

    /**
     * The store answered for the offer's product: its eligible offers are kept by the billing
     * manager, which loads the product; then the answer for the offer shows its pages or closes the
     * screen (IapProductInitializer).
     */
    fun onProductDetailsLoaded(params: List<ProductEligibilityParams>, data: OneTimeOfferData, eligibility: Any?) {
        val subscription = data.subscription
        billingManager.loadSubscriptionsProducts(eligibility as Map<*, *>, null, subscription.iapIdAndroid) {
            offerDetails = billingManager.getOfferSubscriptionProductDetails2(
                subscription.iapIdAndroid, subscription.androidBasePlanId, subscription.androidOfferId, subscription.androidOfferTag
            )
            IapProductInitializer(params, this, data, 0).invoke(eligibility)
        }
    }

    fun onSubscriptionsNotSupported() {
        postEvent(HideLoadingEvent)
        dismiss()
    }

    /** Starts the store's purchase of the offer; without the offer the purchase is dropped. */
    fun onSubscribeClick(billing: GoogleBillingManager, activity: FragmentActivity) {
        val details = offerDetails
        if (details == null) {
            sharedEvents.tryEmit(OfferSharedEvent.RevokePurchaseFlow)
            return
        }
        sharedEvents.tryEmit(OfferSharedEvent.LaunchBillingFlow)
        billing.launchPurchaseFlow(activity, details.productDetails, details.offerToken)
    }
}
