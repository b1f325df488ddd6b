package air.com.musclemotion.service;

import air.com.musclemotion.posture.R;

import android.app.Notification;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import unnamed.DownloadServiceListener;
import unnamed.ObjectCallback2;

/**
 * Runs the offline downloads of videos, audio and subtitles: VideoDownloadManager and the video
 * player send it Media3's add and remove intents, and it shows their progress in a notification.
 */
public final class VideoDownloadingService extends DownloadService implements ObjectCallback2 {

    private static final String CHANNEL_ID = "download_channel";

    public DatabaseProvider downloadRepository;
    public DownloadManager downloadManager;
    public CoroutineScope downloadQueue;

    /**
     * volatile is required for the double-checked locking in generatedComponent. Without it,
     * another thread could see a partly constructed holder.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public VideoDownloadingService() {
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID, R.string.downloads, 0);
    }

    @Override
    public final void onCreate() {
        // The flag makes attachService run once. It runs before the base onCreate.
        if (!injected) {
            injected = true;
            ((DownloadServiceListener) generatedComponent()).attachService(this);
        }
        super.onCreate();
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /** No scheduler: downloads run while the service does. */
    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return new DownloadNotificationHelper(this, CHANNEL_ID).buildProgressNotification(
                this, R.drawable.ic_download, null, null, downloads, notMetRequirements);
    }

    // Lazily creates the component holder with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
