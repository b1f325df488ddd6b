package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow

/** The one-time offer screen and SuspendTask2 name the view model so. */
typealias OneTimeOfferViewModel = SubscriptionSource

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
) : BaseRepository(logger) {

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

    override fun getRequestTag(): String = tag

    fun dismiss() {
        closeEvents.tryEmit(Unit)
    }
}
