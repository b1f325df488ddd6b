/*
 * An Rx source that defers the muscles-open check: each subscription passes the stored manager,
 * experience, muscle array and emitter to the manager's static method. The role argument is not
 * kept.
 */
package air.com.musclemotion.common.tracking;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Counts the opened muscles for an experience when subscribed (role 0, the only one).
 */
class ExerciseSaveSubscribe<T> implements ObservableOnSubscribe<T> {

    private final BasePositiveEventsRealisationsManager manager;
    private final PositiveExperience experience;
    private final String[] muscles;

    ExerciseSaveSubscribe(BasePositiveEventsRealisationsManager manager, PositiveExperience experience,
                          int role, String[] muscles) {
        this.manager = manager;
        this.experience = experience;
        this.muscles = muscles;
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        // The check runs anew for every subscriber, on whatever thread subscribes.
        BasePositiveEventsRealisationsManager.runMuscularMusclesOpen(manager, experience, muscles, emitter);
    }
}
