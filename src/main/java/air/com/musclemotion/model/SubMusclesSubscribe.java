package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Starts an exercise load: emits one signal so the chain goes on to refresh the sub-muscles and
 * fetch the exercise (role 2, the only one used).
 */
final class SubMusclesSubscribe implements ObservableOnSubscribe<Completable> {

    SubMusclesSubscribe(ExerciseModel model, String exerciseId, int role) {
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> emitter) {
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }
}
