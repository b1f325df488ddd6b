/*
 * Back-navigation contract for the exercise player. VA takes an id, a default path, a
 * DownloadsMode and a specific video id, and can check or remove download state and return player
 * items for download. MA receives the title and the download status, and may supply a nullable
 * Context.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.utils.DownloadsMode;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.List;

public interface IExercisePlayerPA extends IBackNavigationPA {

    interface VA extends IBackNavigationPA.VA {

        void setId(String id);

        void setDefPath(String pathToShow);

        void setMode(DownloadsMode mode);

        void checkIsDownloadChanged();

        void removeFromDownloads();

        List<IVideoPlayerItem> downloadVideoResources();

        void setSpecificVideoId(String specificVideoId);
    }

    interface MA extends IBackNavigationPA.MA {

        void onTitleLoaded(String exerciseTitle);

        void updateIsDownload(boolean isDownload);

        /**
         * Takes a boxed Boolean, unlike updateIsDownload, so it can carry null as a third state.
         */
        void checkedIsDownloaded(Boolean isDownloaded);

        @Nullable
        Context getBroadcastContent();
    }
}
