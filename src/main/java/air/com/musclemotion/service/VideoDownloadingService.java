/*
 * Runs video downloads in a foreground service by handing Media3's DownloadService the app's
 * DownloadManager and Scheduler. Both come from fields that Hilt fills when the service is
 * created, before the base class starts. While downloads run, the foreground notification shows a
 * fixed "started downloading" message.
 */
package air.com.musclemotion.service;

import android.app.Notification;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import java.util.List;

import air.com.musclemotion.posture.R;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.DownloadNotifications;
import unnamed.DownloadServiceListener;
import unnamed.ObjectCallback2;

/**
 * The downloads of videos: Media3's download service running the app's download manager, in the
 * foreground while it works.
 */
public final class VideoDownloadingService extends DownloadService implements ObjectCallback2 {
    /**
     * Passed to the base constructor; a non-zero id makes Media3 run the service in the foreground
     * with this notification id.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;

    public DatabaseProvider downloadRepository;
    /**
     * Set during injection in onCreate and returned by getDownloadManager.
     */
    public DownloadManager downloadManager;
    public Scheduler downloadQueue;

    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Ensures attachService runs at most once per service instance.
     */
    public boolean injected = false;

    @Override
    public final void onCreate() {
        // Injection has to come before super.onCreate, because the base onCreate calls
        // getDownloadManager and getScheduler and would get null fields otherwise.
        if (!injected) {
            injected = true;
            ((DownloadServiceListener) generatedComponent()).attachService(this);
        }
        super.onCreate();
    }

    // Lazily creates the component holder with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked first check see a fully built manager; the second
        // check inside the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public VideoDownloadingService() {
        super(FOREGROUND_NOTIFICATION_ID);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return downloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        return downloadQueue;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return DownloadNotifications.createDownloadBuilder(this)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(getString(R.string.started_downloading))
                .setOngoing(true)
                .build();
    }

}
