/*
 * Declares theory-video contracts on the back-navigation base: VA fetches a video by chapter and
 * sub-chapter titles, checks, watches and removes downloads by chapter, sub-chapter and video
 * title, sets a default path and tracks launches, while MA receives the SubItem and download
 * state.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IVideoTheoryPA extends IBackNavigationPA {

    interface VA extends IBackNavigationPA.VA {

        void getTheoryVideo(String chapterTitle, String subChapterTitle);

        void checkIsDownloaded(String chapterTitle, String subChapterTitle, String videoTitle);

        void setDefPath(String defPath);

        /**
         * Only the section may be null.
         */
        void trackLaunch(@NonNull String videoTitle, @Nullable String videoSection,
                         @NonNull String videoType, @NonNull String videoWay);

        void removeFromDownloads(String chapterTitle, String subChapterTitle, String videoTitle);

        void checkIsDownloadChanged(String chapterTitle, String subChapterTitle, String videoTitle);
    }

    interface MA extends IBackNavigationPA.MA {

        void itemLoaded(SubItem item);

        void updateIsDownload(boolean isDownload);

        /**
         * Takes a boxed Boolean, unlike updateIsDownloaded, so it can receive null.
         */
        void checkedIsDownloaded(Boolean isDownloaded);

        void updateIsDownloaded(boolean isDownloaded);
    }
}
