/*
 * Takes an exercise read from the database and asks DataManager whether it needs a refresh, based
 * on the exercise's last sync time and language.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetExtendedEJ;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ExerciseModel$7 implements Function<AssetExtendedEJ, ObservableSource<AssetExtendedEJ>> {
    public final ExerciseModel model;
    public final String store;
    public final String mode;

    public ExerciseModel$7(ExerciseModel model, String store, String mode) {
        this.model = model;
        this.store = store;
        this.mode = mode;
    }

    @Override
    public ObservableSource<AssetExtendedEJ> apply(AssetExtendedEJ assetExtendedEJ) throws Exception {
        // ExerciseModel$7$2 picks a server reload or the cached copy, and an error in either falls
        // back to the cached copy through ExerciseModel$7$1.
        return this.model.dataManager.isNeedUpdateFromServer("video_with_details/exercises", assetExtendedEJ.getLastSync(), assetExtendedEJ.getLanguage()).flatMap(new ExerciseModel$7$2(this, assetExtendedEJ)).onErrorResumeNext(new ExerciseModel$7$1(assetExtendedEJ));
    }
}
