package unnamed

/**
 * Whether a kind of prompt may show at all, from the remote config and what the user did with it:
 * built with the counters first it gates the rate-us prompts (on in the config and not banned by
 * "don't ask again"), built with the config first it gates the Strength app promotion (on, not
 * banned, shown fewer times than the config's attempts, and the config's hours passed since it was
 * last closed).
 */
class PricingUseCase private constructor(
    private val repository: CounterStore,
    private val configManager: FirebaseRemoteConfigManager,
    private val strengthPromotion: Boolean
) : FeatureFlag {
    /** The name the flag logs under. */
    private var name = if (strengthPromotion) "strength_promotion" else "rate_us"

    constructor(repository: CounterStore, configManager: FirebaseRemoteConfigManager) :
        this(repository, configManager, false)

    constructor(configManager: FirebaseRemoteConfigManager, repository: CounterStore) :
        this(repository, configManager, true)

    override val isEnabled: Boolean
        get() {
            if (!strengthPromotion) {
                val rateUs = configManager.rateUsConfig ?: return false
                return rateUs.en.isActive && !repository.getBanRatingState().isBanned
            }
            val promotion = configManager.getStrengthPromotion()?.en ?: return false
            val state = repository.getStrengthPromotionConfig()
            val hoursSinceClosed = (System.currentTimeMillis() - state.lastClosedTime) / 3_600_000f
            return promotion.active && !state.isBanned && state.closeCount < promotion.attempts &&
                hoursSinceClosed >= promotion.hoursInterval
        }

    override fun setName(str: String) {
        name = str
    }

    /** Clears what the user did with the prompt, so it may show again. */
    override fun reset() {
        if (strengthPromotion) repository.resetStrengthPromotion() else repository.setBanRatingState(BanRatingState(0L, false))
    }
}
