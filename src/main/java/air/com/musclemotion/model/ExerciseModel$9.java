/*
 * Replaces the stored muscle items with a downloaded set: it deletes every MuscleItemCJ row, then
 * passes the response to ExerciseModel, which inserts the items and records the sync time.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.Realm;

class ExerciseModel$9 implements Function<MuscleItemsEntity, ObservableSource<Completable>> {
    public final ExerciseModel model;

    public ExerciseModel$9(ExerciseModel model) {
        this.model = model;
    }

    private static void deleteMuscleItems(Realm realm) {
        realm.delete(MuscleItemCJ.class);
    }

    @Override
    public ObservableSource<Completable> apply(MuscleItemsEntity muscleItemsEntity) throws Exception {
        // The delete runs in a separate transaction first, so items that are missing from the new
        // response do not linger in the table.
        RealmHelper.get().getRealm().executeTransaction(ExerciseModel$9::deleteMuscleItems);
        return ExerciseModel.saveMuscleItemsToDB(this.model, muscleItemsEntity);
    }
}
