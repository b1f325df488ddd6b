package unnamed

import javax.inject.Inject

/**
 * The positive-event checks that depend on the user's plan: one-time offers go to users without
 * premium, the paid-launches and folders prompts to users with it.
 */
class PositiveEventHelper @Inject constructor(
    @JvmField val repository: CounterStore,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val logger: LogManager,
) {
    fun isEligible(): Boolean = !preferences.isPremium()

    fun isPaidUser(): Boolean = preferences.isPremium()
}
