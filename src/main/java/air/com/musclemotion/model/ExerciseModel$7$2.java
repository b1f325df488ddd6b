/*
 * Runs after the update check in ExerciseModel$7 and decides whether to reload an exercise from
 * the server or keep the locally stored copy.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetExtendedEJ;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ExerciseModel$7$2 implements Function<Boolean, ObservableSource<AssetExtendedEJ>> {
    public final ExerciseModel$7 parent;
    public final AssetExtendedEJ assetExtendedEJ;

    public ExerciseModel$7$2(ExerciseModel$7 parent, AssetExtendedEJ assetExtendedEJ) {
        this.parent = parent;
        this.assetExtendedEJ = assetExtendedEJ;
    }

    @Override
    public ObservableSource<AssetExtendedEJ> apply(Boolean aBoolean) throws Exception {
        // A reload happens when the check reports stale data or when a non-empty store is given;
        // otherwise the database copy is emitted unchanged.
        if (aBoolean.booleanValue() || !TextUtils.isEmpty(this.parent.store)) {
            return ExerciseModel.loadExerciseFromServer(this.parent.model, this.assetExtendedEJ.getId(), this.parent.mode, this.parent.store);
        }
        return Observable.just(this.assetExtendedEJ);
    }
}
