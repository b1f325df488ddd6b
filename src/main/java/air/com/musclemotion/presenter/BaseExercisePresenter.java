/*
 * Holds the shared state of exercise player presenters: exercise id, specific video id, default
 * path, download mode and loaded asset. It relays download state between model and view. Download
 * checks and removals are sent to the model only when both a model controller and a non-empty
 * exercise id exist. View updates are skipped while no view is attached.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.model.IExercisePlayerMA;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;
import air.com.musclemotion.interfaces.view.IExercisePlayerVA;
import air.com.musclemotion.utils.DownloadsMode;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExercisePresenter<T extends IExercisePlayerVA, M extends IExercisePlayerMA>
        extends ExerciseBackNavigationPresenter<T, M>
                implements IExercisePlayerPA.VA, IExercisePlayerPA.MA {

    public String exerciseId;
    public String specificVideoId;
    public String defaultPath;

    public DownloadsMode downloadsMode;

    /**
     * Stays null until set; while it is null, downloadVideoResources returns an empty list.
     */
    @Nullable
    public AssetExtendedEJ asset;

    public BaseExercisePresenter(@NonNull T view, String id, String specificVideoId, String defaultPath) {
        super(view);
        exerciseId = id;
        this.specificVideoId = specificVideoId;
        this.defaultPath = defaultPath;
    }

    @Override
    public void checkIsDownloadChanged() {
        if (getModelController() != null && !TextUtils.isEmpty(exerciseId)) {
            getModelController().getIsDownload(exerciseId);
        }
    }

    @Override
    public void checkedIsDownloaded(Boolean downloaded) {
        // downloaded must be non-null, because equals is called on it. The view is refreshed only
        // when the reported state differs from what it shows, which avoids redundant redraws.
        if (getView() != null && !downloaded.equals(getView().isDownloaded())) {
            getView().updateIsDownload(downloaded);
            getView().notifyDownloadedViews();
        }
    }

    @Override
    public List<IVideoPlayerItem> downloadVideoResources() {
        // Mistake videos are added before correct videos, so callers see them in that order.
        ArrayList<IVideoPlayerItem> videos = new ArrayList<>();
        if (asset != null) {
            videos.addAll(asset.getMistakeVideos());
            videos.addAll(asset.getCorrectVideos());
        }
        return videos;
    }

    @Nullable
    @Override
    public Context getBroadcastContent() {
        return getContext();
    }

    @Override
    public void onTitleLoaded(String title) {
        if (getView() != null) {
            getView().setTitle(title);
        }
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void removeFromDownloads() {
        if (getModelController() != null && !TextUtils.isEmpty(exerciseId)) {
            getModelController().removeFromDownloads(exerciseId);
        }
    }

    /**
     * Null or empty paths are ignored. A parse or intent-preparation failure is logged under
     * "BaseExercisePresenter" and swallowed, so the caller never sees it.
     */
    @Override
    public void setDefPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                Uri uri = Uri.parse(path);
                prepareIntentFromUri(uri);
            } catch (Exception e) {
                Logger.e("BaseExercisePresenter", "setDefPath(String path)", e);
            }
        }
    }

    @Override
    public void setId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    @Override
    public void setMode(DownloadsMode mode) {
        downloadsMode = mode;
    }

    @Override
    public void setSpecificVideoId(String id) {
        specificVideoId = id;
    }

    /**
     * Unlike checkedIsDownloaded, this passes the value to the view without comparing it and does
     * not call notifyDownloadedViews.
     */
    @Override
    public void updateIsDownload(boolean downloaded) {
        if (getView() != null) {
            getView().updateIsDownload(downloaded);
        }
    }
}
