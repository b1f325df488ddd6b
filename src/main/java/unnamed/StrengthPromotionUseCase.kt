package unnamed

/**
 * One check of the Strength app promotion: the remote config that sets its triggers, the counters
 * it compares with them and the log it writes to. The component builds five, one per trigger kind
 * (0 to 4).
 */
class StrengthPromotionUseCase(
    @JvmField val configProvider: FirebaseRemoteConfigManager,
    @JvmField val repository: CounterStore,
    @JvmField val logger: LogManager,
    kind: Int
)
