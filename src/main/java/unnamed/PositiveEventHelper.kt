package unnamed

import kotlinx.coroutines.flow.first

/**
 * The positive-event checks that need more than the counters. The component builds one per role,
 * told apart by what it is given: the paid launches rating check (the player preferences tell a
 * paid user), the folders rating check (the user's collection folders) and the gate of the
 * one-time offers (the remote config's offer product).
 */
class PositiveEventHelper private constructor(
    @JvmField val repository: CounterStore,
    private val preferences: PlayerPreferences?,
    private val folderRepository: FolderRepository?,
    private val configManager: FirebaseRemoteConfigManager?,
    private val log: LogManager?
) {
    constructor(repository: CounterStore, tracker: PlayerPreferences, logger: LogManager) :
        this(repository, tracker, null, null, logger)

    constructor(repository: CounterStore, folderRepository: FolderRepository, logger: LogManager) :
        this(repository, null, folderRepository, null, logger)

    constructor(repository: CounterStore, tracker: PlayerPreferences, configManager: FirebaseRemoteConfigManager) :
        this(repository, tracker, null, configManager, null)

    val tracker: PlayerPreferences get() = preferences!!

    val logger: LogManager get() = log!!

    /** One-time offers go to users who have not paid, while the remote config offers a product. */
    fun isEligible(): Boolean = !tracker.isPremium() && configManager!!.getOneTimeOfferIap() != null

    /** The paid-launches check's gate: whether the user has premium. */
    fun isPaidUser(): Boolean = tracker.isPremium()

    /**
     * The folders rating event: enough collection folders each holding at least the event's
     * number of videos. A failed folder read counts as not reached.
     */
    suspend fun hasFilledFolders(): Boolean {
        val positiveEvent = repository.getEnabledPositiveEvent("folders") ?: return false
        val folders = folderRepository!!.getFolders("type_saved").first().getOrNull() ?: return false
        return folders.size >= positiveEvent.folders &&
            folders.count { it.items.size >= positiveEvent.videos } >= positiveEvent.folders
    }
}
