package air.com.musclemotion.common.tracking;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runs one of the manager's event checks for an experience when subscribed. The role picks the
 * check: 0 daily launches for a subscription offer, 1 daily launches for rating, 2 favourites,
 * 3 paid launches, 4 download button clicks, 5 pricing menu watches.
 */
class PositiveEventSource<T> implements ObservableOnSubscribe<T> {

    private final BasePositiveEventsRealisationsManager manager;
    private final PositiveExperience experience;
    private final int role;

    PositiveEventSource(BasePositiveEventsRealisationsManager manager, PositiveExperience experience, int role) {
        this.manager = manager;
        this.experience = experience;
        this.role = role;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        switch (role) {
            case 0:
                BasePositiveEventsRealisationsManager.runDailyLaunchesForSubscriptionImplementation(manager, experience, emitter);
                break;
            case 1:
                BasePositiveEventsRealisationsManager.runDailyLaunchesRating(manager, experience, emitter);
                break;
            case 2:
                BasePositiveEventsRealisationsManager.runFavorites(manager, experience, emitter);
                break;
            case 3:
                BasePositiveEventsRealisationsManager.runPaidLaunches(manager, experience, emitter);
                break;
            case 4:
                BasePositiveEventsRealisationsManager.runClickImplementation(manager, experience, emitter);
                break;
            default:
                BasePositiveEventsRealisationsManager.runPricingWatchImplementation(manager, experience, emitter);
                break;
        }
    }
}
