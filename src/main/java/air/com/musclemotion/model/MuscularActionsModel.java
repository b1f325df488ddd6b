/*
 * Loads the actions of one muscle part from Realm by id and passes them to the presenter together
 * with a thumbnail URL. After the first successful load, it registers a favorites listener. That
 * listener flattens the presenter's cached items, asks FavoritesCacheManager which favorites
 * changed, and sends the result to onItemsRefreshed. Marking or unmarking a favorite is delegated
 * to a FavoritePresenter built from the same injector. All Rx work runs on the IO scheduler and
 * delivers on the main thread, inside the shared composite subscription.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.interfaces.model.IMuscularActionsMA;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MuscularActionsModel extends PullToRefreshModel<IMuscularActionsPA.MA> implements IMuscularActionsMA {
    /**
     * Returns at once when no presenter is attached, because the cached items come from the
     * presenter.
     */
    private FavoritesCacheManager.FavoritesChangeListener favoritesChangeListener = new FavoritesCacheManager.FavoritesChangeListener() {
        @Override
        public void favoritesChanged() {
            if (getPresenter() == null) {
                return;
            }

            Map<String, List<MuscularActionItem>> cacheItems = getPresenter().getCachedItems();
            getCompositeSubscription().add(mapVideosToList(cacheItems)
                    .flatMap(videos -> favoritesCacheManager.collectChangedFavorites(videos))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(changedData -> {
                        if (getPresenter() != null) {
                            getPresenter().onItemsRefreshed(changedData);
                        }
                    }));
        }
    };

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public MuscularActionsModel(@NotNull IMuscularActionsPA.MA presenter) {
        super(presenter);
        injector().inject(this);
        favoritePresenter = new FavoritePresenter(injector());
    }

    /**
     * The query runs on the subscribing thread. copyFromRealm detaches the result, so the part
     * stays usable after the Realm is closed and after the result moves to the main thread.
     */
    private Observable<PartCJ> getPartFromDataBase(final String itemId, final Context context) {
        return Observable.create(e -> {
            Realm realm = IntentHelper.getRealm();
            PartCJ partCJ = IntentHelper.findFirst(realm, PartCJ.class, "id", itemId);

            if (partCJ == null) {
                // An unknown id produces an error that carries the localized muscle error text.
                e.onError(new Throwable(context.getString(R.string.muscle_error)));
            } else {
                partCJ = realm.copyFromRealm(partCJ);
                e.onNext(partCJ);
            }
            realm.close();
            e.onComplete();
        });
    }

    private Observable<List<MuscularActionItem>> mapVideosToList(
            Map<String, List<MuscularActionItem>> videos) {
        // Joins all lists in map iteration order. For example, {"a":[x,y], "b":[z]} gives [x,y,z],
        // and an empty map gives one empty list.
        return Observable.create(e -> {
            ArrayList<MuscularActionItem> list = new ArrayList<>();
            for (Map.Entry<String, List<MuscularActionItem>> entry : videos.entrySet()) {
                list.addAll(entry.getValue());
            }
            e.onNext(list);
            e.onComplete();
        });
    }

    @Override
    public void changeFavorite(boolean markItem, String videoId, String Title,
                               String ImageURL, @NonNull String actionsId) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(markItem, videoId, Title, ImageURL, actionsId);
        }
    }

    @Override
    public void loadActions(String muscularId, Context context) {
        // Clearing first disposes any earlier load or favorites refresh that is still running, so
        // only this muscle's result reaches the presenter.
        getCompositeSubscription().clear();
        getCompositeSubscription().add(getPartFromDataBase(muscularId, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(partCJ -> {
                    // The listener is registered only after a successful load, under the class's
                    // simple name as its key.
                    favoritesCacheManager.addFavoritesChangeListener(MuscularActionsModel.class.getSimpleName(), favoritesChangeListener);
                    if (getPresenter() != null) {
                        getPresenter().actionsLoaded(partCJ.getActions(),
                                TextUtils.isEmpty(partCJ.getThumb()) ? partCJ.getImageUrl() : partCJ.getThumb(), muscularId);
                    }
                }, throwable -> handleError(throwable, null)));
    }

}
