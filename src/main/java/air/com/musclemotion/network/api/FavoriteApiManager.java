/*
 * Forwards favorite list, lookup, add and remove calls to the Retrofit favorites interface and
 * picks an overload from whichever optional arguments are empty.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.Favorite;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.network.api.retrofit.FavoritesApiInterface;

import android.text.TextUtils;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FavoriteApiManager extends BaseApiManager<FavoritesApiInterface> {

    public FavoriteApiManager(Retrofit retrofit) {
        super(retrofit, FavoritesApiInterface.class);
    }

    /**
     * Chosen in order: if exercises is empty, the no-argument list is used even when folderId is
     * set. If only folderId is empty, the exercises-only overload is used. Otherwise both are
     * sent. TextUtils.isEmpty treats null as empty.
     */
    public Observable<FavoritesListData> getFavorites(String exercises, String folderId) {
        if (TextUtils.isEmpty(exercises)) {
            return api.getList();
        } else if (TextUtils.isEmpty(folderId)) {
            return api.getList(exercises);
        } else {
            return api.getList(exercises, folderId);
        }
    }

    /**
     * An empty or null exerciseId selects the overload without it. Results are wrapped in Response
     * so callers can inspect the HTTP status.
     */
    public Observable<Response<Favorite>> isFavorite(String userId, String folderId, String exerciseId, String itemType){
        if(TextUtils.isEmpty(exerciseId)) {
            return api.isFavorite(userId, folderId, itemType);
        }else{
            return api.isFavorite(userId, folderId, exerciseId, itemType);
        }
    }

    /**
     * An empty or null folderId selects the overload that has no folder argument.
     */
    public Observable<FavoriteItem> addFavorite(String exerciseId, String folderId, String userId, String itemType) {
        if(TextUtils.isEmpty(folderId)) {
        return api.addFavorite(exerciseId, userId, itemType);
        }else {
            return api.addFavorite(exerciseId, folderId, userId, itemType);
        }
    }

    /**
     * Same folder rule as addFavorite; the Response wrapper exposes the status of the removal.
     */
    public Observable<Response<Favorite>> removeFavorite(String exerciseId, String folderId, String userId, String itemType) {
        if(TextUtils.isEmpty(folderId)) {
            return api.removeFavorite(exerciseId, userId, itemType);
        }else {
            return api.removeFavorite(exerciseId, folderId, userId, itemType);
        }
    }
}
