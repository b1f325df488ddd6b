/*
 * Declares an interface with no parent, unlike the IBaseVA-based interfaces in this package. It
 * exposes the current FavoriteChapter, which may be null, and shows, deletes and returns cached
 * VideoItem entries, with section selection passed in as a Section.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface IFavoritesPagerFragment  {

    @Nullable FavoriteChapter getCurrentChapter();
    void showFavorites(List<VideoItem> videoItems);

    void deleteItems(VideoItem item);

    void sectionSelected(Section section);

    List<VideoItem> getCachedItemForPlaylist();
}
