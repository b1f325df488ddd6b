/*
 * Supplies data for skeletal actions. It loads every stored muscle from Realm as detached copies
 * for the presenter and hands a joint's planes straight to the presenter. Favorite changes go to a
 * FavoritePresenter built with the same injector.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.model.ISkeletalActionsMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.presenter.FavoritePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SkeletalActionsModel extends PullToRefreshModel<ISkeletalActionsPA.MA> implements ISkeletalActionsMA {

    /**
     * Set once in the constructor; changeFavorite does nothing while it is null.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public SkeletalActionsModel(ISkeletalActionsPA.MA mPresenter) {
        super(mPresenter);
        injector().inject(this);
        favoritePresenter = new FavoritePresenter(injector());
    }

    @Override
    public void changeFavorite(boolean add, String id, String title, String image, @NonNull String type) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(add, id, title, image, type);
        }
    }

    private Observable<List<MuscleItemCJ>> getAllMusclesFromDB() {
        return Observable.create(srt -> {
            Realm realm = IntentHelper.getRealm();
            RealmResults<MuscleItemCJ> muscles = realm.where(MuscleItemCJ.class).findAll();
            // copyFromRealm returns unmanaged copies, so the list stays usable off this Realm's
            // thread.
            List<MuscleItemCJ> list = realm.copyFromRealm(muscles);
            srt.onNext(list);
            srt.onComplete();
        });
    }

    @Override
    public void loadAllMuscles() {
        // Both schedulers are io, so musclesLoaded is called on a background thread, not the main
        // thread.
        getCompositeSubscription().add(getAllMusclesFromDB().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(list -> {
                    if (getPresenter() != null) {
                        getPresenter().musclesLoaded(list);
                    }
                }));
    }

    @Override
    public void loadPlanes(SubJointCJ item) {
        // Returns silently when there is no presenter or no joint. Otherwise it runs synchronously
        // on the caller's thread.
        if (getPresenter() == null || item == null) return;
        getPresenter().plansLoaded(item.getPlanes());
    }
}
