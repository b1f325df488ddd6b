/*
 * An Rx source that, on each subscription, passes its manager, experience, pricing-watch flag and
 * the emitter to the manager's static daily-launch-and-pricing-watch check. The role argument is
 * not stored.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Counts the day's launch together with whether the pricing menu was watched, when subscribed.
 */
public class PricingLaunchEventSource<T> implements ObservableOnSubscribe<T> {

    private final BasePositiveEventsRealisationsManager manager;
    private final PositiveExperience experience;
    private final boolean pricingWatch;

    public PricingLaunchEventSource(int role, BasePositiveEventsRealisationsManager manager,
                                    PositiveExperience experience, Boolean pricingWatch) {
        this.manager = manager;
        this.experience = experience;
        // Unboxing here throws a NullPointerException if the Boolean passed in is null.
        this.pricingWatch = pricingWatch;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        // The check runs again for each subscriber, on the subscribing thread.
        BasePositiveEventsRealisationsManager.runDailyLaunchesAndPricingWatch(manager, experience, pricingWatch, emitter);
    }
}
