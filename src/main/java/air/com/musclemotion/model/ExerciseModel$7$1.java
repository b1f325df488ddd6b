/*
 * Fallback for ExerciseModel$7: when the update check or the server reload fails, it emits the
 * exercise already read from the local database, so the cached copy is kept.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetExtendedEJ;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

class ExerciseModel$7$1 implements ObservableSource<AssetExtendedEJ> {
    public final AssetExtendedEJ assetExtendedEJ;

    public ExerciseModel$7$1(AssetExtendedEJ assetExtendedEJ) {
        this.assetExtendedEJ = assetExtendedEJ;
    }

    @Override
    public void subscribe(Observer<? super AssetExtendedEJ> observer) {
        observer.onNext(this.assetExtendedEJ);
    }
}
