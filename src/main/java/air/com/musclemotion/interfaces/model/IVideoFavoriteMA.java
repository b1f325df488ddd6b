/*
 * Video model built on downloads: mute and subtitle settings, favorite folders, deep links,
 * favorite state checks and changes, the user id, and inserting a file record.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IVideoFavoriteMA extends IDownloadsMA {

    boolean isMuted();

    /**
     * updateMute takes the new mute value, unlike updateSubtitleTurnedOn below, which takes none.
     */
    void updateMute(boolean isMuted);

    void updateSubtitleTurnedOn();

    boolean isSubtitleTurnedOn();

    void loadFolders();

    void createDeeplink(String videoId, String chapterId, String subChapterId);

    boolean isFavoriteLoaded();

    boolean isFavorite();

    void checkFavorite(String videoId, String chapterId, String subChapterId, String subSubChapterId);

    void addFolder(@NonNull String folderName);

    void addToFavorite(String videoId, String subSubChapterId, String subChapterId, @NonNull String isFolder);

    void removeFavorite(String videoId, String subSubChapterId, String subChapterId, @NonNull String isFolder);

    /**
     * Annotated nullable, so callers must handle a missing id.
     */
    @Nullable String getUserId();

    void insertFile(@NonNull String videoId, @NonNull String title, @NonNull String url, @NonNull String type, @Nullable String subtitleUrl);
}
