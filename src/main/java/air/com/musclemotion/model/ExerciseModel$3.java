/*
 * Fallback for the submuscle refresh in ExerciseModel.loadExercise: on error it emits one
 * completed Completable, so loading continues.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

class ExerciseModel$3 implements ObservableSource<Completable> {
    public ExerciseModel$3() {
    }

    @Override
    public void subscribe(Observer<? super Completable> observer) {
        observer.onNext(Completable.complete());
    }
}
