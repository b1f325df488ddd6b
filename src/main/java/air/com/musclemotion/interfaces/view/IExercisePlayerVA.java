/*
 * Declares the exercise player on top of IBaseVA: it sets the title, reads and updates the
 * download flag, and exposes the Toolbar, the theory check, the DownloadsMode and the full
 * IVideoPlayerItem list.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.utils.DownloadsMode;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

public interface IExercisePlayerVA extends IBaseVA {
    void setTitle(String title);
    boolean isDownloaded();
    void updateIsDownload(boolean isDownload);
    Toolbar getToolbar();
    boolean isTheoryExercise();
    void notifyDownloadedViews();
    DownloadsMode getMode();
    List<IVideoPlayerItem> getAllVideos();
}
