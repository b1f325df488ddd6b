/*
 * Favorite operations that report through RxJava Consumer callbacks instead of return values. Each
 * of add, remove and check takes a video id, language code, folder id and specific video id,
 * followed by a result consumer and an error consumer. Two getters then expose the loaded state
 * and the favorite state.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.FavoriteItem;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public interface IFavoriteVideoPresenter {

    void addToFavorite(
            String videoId,
            String languageCode,
            String folderId,
            String specificVideoId,
            Consumer<FavoriteItem> result,
            Consumer<? super Throwable> error
    );

    /**
     * Hands its result consumer a Completable rather than a plain value.
     */
    void removeFavorite(
            String previousVideoId,
            String previousLanguageCode,
            String folderId,
            String specificVideoId,
            Consumer<Completable> result,
            Consumer<? super Throwable> error
    );

    void checkFavorite(
            String previousVideoId,
            String previousLanguageCode,
            String selectedFolderId,
            String specificVideoId,
            Consumer<Boolean> result,
            Consumer<? super Throwable> error
    );

    boolean isFavoriteLoaded();

    boolean isFavorite();
}
