package unnamed

import javax.inject.Inject

/**
 * What the strength-promotion checks read: the remote promotion config with its triggers, the
 * stored counters, and the log.
 */
class StrengthPromotionUseCase @Inject constructor(
    @JvmField val configProvider: FirebaseRemoteConfigManager,
    @JvmField val repository: CounterStore,
    @JvmField val logger: LogManager,
)
