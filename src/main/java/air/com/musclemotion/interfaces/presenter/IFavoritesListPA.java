/*
 * Contract for the favorites list. VA takes video items to process and a selected Section, and
 * exposes the current chapter, which may be null. MA receives items back after sorting, together
 * with an isByChapters flag.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface IFavoritesListPA extends IBasePA {
    interface VA extends IBasePA.VA {

        void processVideoItems(List<VideoItem> items);

        void sectionSelected(Section citySection);

        @Nullable
        FavoriteChapter getCurrentChapter();
    }

    interface MA extends IBasePA.MA {

        void itemsSorted(List<VideoItem> items, boolean isByChapters);
    }
}
