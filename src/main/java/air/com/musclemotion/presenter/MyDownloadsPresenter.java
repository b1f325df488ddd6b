/*
 * Shows the list of downloaded videos and opens them offline. After the base presenter detects a
 * download mode, modeDetected locks or unlocks the drawer. Paid modes load downloads from the
 * model, and free modes show guest info instead. downloadsLoaded fills a VideoAdapter in edit mode
 * with delete and click listeners. A delete asks the view for confirmation before
 * onDeleteVideoAccepted calls the model. A click launches an offline activity chosen by the item's
 * chapter. Five quick taps on the internet warning send logs.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMyDownloadsMA;
import air.com.musclemotion.interfaces.presenter.IMyDownloadsPA;
import air.com.musclemotion.interfaces.view.IMyDownloadsVA;
import air.com.musclemotion.interfaces.view.IOfflineVA;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class MyDownloadsPresenter extends OfflineBasePresenter implements IMyDownloadsPA.MA, IMyDownloadsPA.VA {
    /**
     * The connection warning is shown only when this is set.
     */
    private boolean isFromSplash;
    private VideoAdapter adapter;

    /**
     * Logs are sent after five taps, each made within 500 ms of the previous one.
     */
    private final int TAPS_COUNT  = 5;
    private final long TAPS_PAUSE = 500L;

    private int timesTaped = 0;
    /**
     * Runs on the main looper and carries the pending tap-count reset.
     */
    private Handler clickHandler = new Handler(Looper.getMainLooper());

    public MyDownloadsPresenter(IMyDownloadsVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new MyDownloadsModel(this);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public void pullToRefresh() {
        // Shows the refresh indicator, then runs the same start-up path as onViewCreated.
        if (getView() != null) {
            ((IMyDownloadsVA) getView()).updateRefreshView(true);
        }
        super.onViewCreated();
    }

    @Override
    public void setIsFromSplash(boolean isFromSplash) {
        this.isFromSplash = isFromSplash;
    }

    private boolean canDisplayWarning() {
        // True when either the saved app language or the device default language is "ru" or the
        // Chinese language code.
        String value = App.getApp().getPreferences().getString("sp_language", AppUtils.getDefaultLanguage());
        String defaultDeviceLang = App.getApp().getDefaultDeviceLanguage();


        return value.equals("ru") ||
               value.equals(Locale.CHINA.getLanguage()) ||
               defaultDeviceLang.equals("ru") ||
               defaultDeviceLang.equals(Locale.CHINA.getLanguage());
    }

    @Override
    public void connectionChanged(boolean hasInternet) {
        // The warning is shown only when coming from the splash screen and one of those languages
        // is in use. It is shown when there is no internet and hidden otherwise.
        if (!isFromSplash) {
            return;
        }

        if (!canDisplayWarning()) {
            return;
        }

        if (getView() != null) {
            ((IMyDownloadsVA) getView()).displayWarningView(!hasInternet);
        }
    }

    private void loadDownloads() {
        if (getModelController() != null) {
            ((IMyDownloadsMA) getModelController()).loadDownloads();
        }
    }

    @Override
    public void modeDetected(DownloadsMode mode) {

        // Stores the mode in the inherited downloadMode field. Online modes unlock the drawer and
        // offline modes lock it.
        downloadMode = mode;
        if (getView() != null) {
            switch (downloadMode) {
                case ONLINE_PAID:
                case ONLINE_FREE:
                    ((IMyDownloadsVA) getView()).lockDrawer(false);
                    break;
                case OFFLINE_FREE:
                case OFFLINE_PAID:
                    ((IMyDownloadsVA) getView()).lockDrawer(true);
                    break;
            }
        }

        // Free modes end the refresh and show guest info without loading anything. Only paid modes
        // ask the model for downloads.
        switch (downloadMode) {
            case OFFLINE_FREE:
            case ONLINE_FREE:
                if (getView() != null) {
                    ((IMyDownloadsVA) getView()).updateRefreshView(false);
                }
                if (getView() != null) {
                    ((IOfflineVA) getView()).unlockUi();
                    ((IOfflineVA) getView()).showGuestErrorInfo();
                }
                break;
            case OFFLINE_PAID:
            case ONLINE_PAID:
                loadDownloads();
                break;
        }
    }

    @Override
    public void onInternetWarningClicked() {
        // Each tap first cancels any pending reset. Example: taps at 0, 300, 600, 900 and 1200 ms
        // reach five and send logs. A gap longer than 500 ms lets the posted reset set the count
        // back to 0.
        clickHandler.removeCallbacksAndMessages(null);
        timesTaped++;
        if (timesTaped >= TAPS_COUNT) {
            timesTaped = 0;
            Logger.sendLogs(getActivity(), true);
        } else {
            clickHandler.postDelayed(this::resetTapCount, TAPS_PAUSE);
        }
    }

    private void resetTapCount() {
        timesTaped = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending reset so it cannot run after the presenter is destroyed.
        clickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void downloadsLoaded(List<VideoItem> videoItems) {
        if (getView() != null) {
            ((IMyDownloadsVA) getView()).updateRefreshView(false);
            ((IMyDownloadsVA) getView()).unlockUi();

            // An empty result keeps the existing adapter, now cleared, or creates an empty one,
            // then shows the empty state. The context must be an Activity for the cast.
            if (videoItems.size() == 0) {
                if (adapter != null) {
                    adapter.clearItems();
                } else {
                    adapter = new VideoAdapter((Activity) getContext());
                }
                ((IMyDownloadsVA) getView()).showEmptyState(adapter);
            } else {
                // A non-empty result always builds a fresh adapter in edit mode.
                adapter = new VideoAdapter(videoItems, (Activity) getContext());
                adapter.applyEditMode(true);
                adapter.setDeleteClickListener(deleteClickListener);
                adapter.setClickListener(item -> processItemClick(item));

                ((IMyDownloadsVA) getView()).showItems(adapter);
            }
        }
    }

    /**
     * Only asks the view to confirm. It is ignored for a null item or when no model exists. The
     * actual delete happens in onDeleteVideoAccepted.
     */
    private ResultCallback<VideoItem>
            deleteClickListener = new ResultCallback<VideoItem>() {
        @Override
        public void onResult(@Nullable VideoItem item) {
            if (getModelController() == null || item == null) {
                return;
            }

            if (getView() != null) {
                ((IMyDownloadsVA) getView()).showDeleteVideoDialog(item);
            }
        }
    };

    @Override
    public void onDeleteVideoAccepted(VideoItem item) {
        if (getView() != null) {
            ((IMyDownloadsVA) getView()).showProgressView();
        }
        // The model deletes by id, chapter and section together.
        if (getModelController() != null) {
            ((IMyDownloadsMA) getModelController()).deleteDownload(item.getId(), item.getVideoChapter(), item.getSection());
        }
    }

    /**
     * Marks the item as selected, then launches the matching activity in offline mode. Exercise
     * and program build the same intent. Theory uses id and section. Muscular and skeletal pass
     * the videos data starting at index 0 with the title. Any other chapter launches nothing.
     */
    private void processItemClick(VideoItem item) {
        if (getView() == null) {
            return;
        }

        ((IMyDownloadsVA) getView()).onItemSelected(item.getId());

        String videoChapter = item.getVideoChapter();

        switch (videoChapter) {
            case "exercise":
                Intent intent = BaseExerciseActivity.prepareIntent(getContext(), item.getId(), item.getSection(), item.getAssetId());
                intent = BaseExerciseActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "program":
                intent = BaseExerciseActivity.prepareIntent(getContext(), item.getId(), item.getSection(), item.getAssetId());
                intent = BaseExerciseActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "theory":
                Intent intent1 = TheoryVideoActivity.prepareIntent(getContext(), item.getId(), item.getSection(), "theory");
                intent1 = TheoryVideoActivity.prepareDownloadIntent(intent1, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent1, false);
                break;
            case "muscular":
                intent = TheoryVideoActivity.prepareIntent(getContext(), item.getVideosData(), 0, "muscular", item.getTitle());
                intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "skeletal":
                intent = TheoryVideoActivity.prepareIntent(getContext(), item.getVideosData(), 0, "skeletal", item.getTitle());
                intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
        }
    }
}
