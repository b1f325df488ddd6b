package unnamed;

import kotlin.Pair;

/**
 * The three kinds of positive-event counters: rate-us prompts, the one-time subscription offer and
 * the strength promotion. AppPreferences reads ordinal 1 as the subscription keys and ordinal 2 as
 * the promo keys, so the order is fixed.
 */
public enum CounterKey {
    RateUs(AppPreferenceKey.DAILY_LAUNCHES_RATE_US, AppPreferenceKey.LAST_LAUNCH_DAY_RATE_US),
    OneTimeOffer(AppPreferenceKey.DAILY_LAUNCHES_SUBSCRIPTION, AppPreferenceKey.LAST_LAUNCH_DAY_SUBSCRIPTION),
    StrengthPromotion(AppPreferenceKey.DAILY_LAUNCHES_PROMO, AppPreferenceKey.LAST_LAUNCH_DAY_PROMO);

    private final Pair<AppPreferenceKey, AppPreferenceKey> preferenceKeys;

    CounterKey(AppPreferenceKey counterKey, AppPreferenceKey dateKey) {
        this.preferenceKeys = new Pair<>(counterKey, dateKey);
    }

    /** The keys of the daily-launch counter (first) and of the day it last changed (second). */
    public Pair<AppPreferenceKey, AppPreferenceKey> getPreferenceKeys() {
        return this.preferenceKeys;
    }
}
