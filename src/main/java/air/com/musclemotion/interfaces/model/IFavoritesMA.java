/*
 * Favorites model: loads favorite chapters and favorites, and removes a video from favorites on
 * the server by video, chapter and sub-chapter ids, with isFolder as a non-null String.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IFavoritesMA extends IDrawerBaseMA {
    void loadFavoriteChapters(Context context);

    void removeFromFavoritesOnServer(String videoId, String chapterId, String subChapterId, @NonNull  String isFolder);

    void loadFavorites();
}
