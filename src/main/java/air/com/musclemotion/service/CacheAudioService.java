/*
 * Downloads audio files by URL into a local cache, inside an Android service that runs in the
 * foreground on Android 8.0 and later. Callers build a start intent with
 * getServiceIntentForDownloadFile. onStartCommand passes the URL to the inherited addUrlToQueue
 * and then calls startProcessing. AudioServiceRunnable polls URLs from the service one at a time.
 * For each URL not yet cached, it fetches the body with OkHttp into a temp file and copies that
 * file to the cache path. Each success is announced by a broadcast that receivers match with
 * getIntentFilterForReceiver and read with getDownloadedAudioUrl. When the loop ends, the runnable
 * recycles itself and stops the service.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.CacheFileUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CacheAudioService extends BaseCacheService {

    /**
     * onStartCommand acts only on intents whose action equals this string; any other action falls
     * straight through to the superclass call.
     */
    private static final String DOWNLOAD_FILE_BY_URL_INTENT_ACTION = "audio_download_file";

    /**
     * Extra key for the URL to download; getServiceIntentForDownloadFile writes it and
     * getDownloadFileUrl reads it back.
     */
    private static final String CACHE_FILE_URL_INTENT_KEY = "c_f_u_audio_intent";

    public static final String DOWNLOADED_FILE_BY_URL_INTENT_KEY = "audio_downloaded_file";

    /**
     * Action of the success broadcast; it has the same text as the extra key above, and
     * getIntentFilterForReceiver matches on it.
     */
    public static final String DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION = "audio_downloaded_file";

    /**
     * Returns null when the extra is absent; onStartCommand treats null and empty alike and queues
     * nothing.
     */
    @Nullable
    public static String getDownloadFileUrl(@NonNull Intent intent) {
        return intent.getStringExtra(CACHE_FILE_URL_INTENT_KEY);
    }

    @Nullable
    public static synchronized  String getDownloadedAudioUrl(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY);
    }

    /**
     * The runnable reaches this service only through the binder, via
     * getServiceBinder().getService() in run.
     */
    @Override
    @NonNull
    public final WorkingServiceRunnable createServiceRunnable(@NonNull ServiceBinder serviceBinder) {
        return new AudioServiceRunnable(serviceBinder);
    }

    public static class AudioServiceRunnable extends WorkingServiceRunnable {

        public AudioServiceRunnable(@NonNull ServiceBinder serviceBinder) {
            super(serviceBinder);
        }

        @Nullable
        @Override
        public File getCachedFile(@NonNull Context context, @NonNull String url) {
            return CacheFileUtils.getCachedFile(context, url);
        }

        @Nullable
        @Override
        public File getTempCachedFile(@NonNull Context context, @NonNull String url) {
            return CacheFileUtils.getTempCachedFile(context, url);
        }

        /**
         * Performs one blocking download and returns true only when the temp file was copied into
         * the cache file. Every other outcome is logged and returns false. An IOException from
         * execute is not caught here and reaches the catch in run.
         */
        private boolean startCacheAudioFileBehavior(@NonNull Context context, @NonNull String url) throws IOException {
            Request request = new Request.Builder().url(url).build();

            // The field is copied into a local, so the null check and the call below use the same
            // value even if the field changes in between.
            OkHttpClient okHttpClient = this.okHttpClient;
            if (okHttpClient == null) {
                Logger.e("CacheAudioService", "Recycled okHttpClient for url:" + url);
                return false;
            }

            // execute() is synchronous and blocks the calling thread until the response arrives.
            Response response = okHttpClient.newCall(request).execute();

            if (response != null) {
                // The body goes to a temp file first and reaches the cache path only through the
                // copy below; null means writing it failed.
                File tempCachedFile = saveResponseToTempFile(response, context, url);

                if (tempCachedFile != null) {
                    File cachedFile = getCachedFile(context, url);

                    if (cachedFile != null) {
                        try {
                            // The validity check runs on the destination cache file, not on the
                            // downloaded temp file; if it fails, the temp file is deleted and
                            // nothing is copied.
                            if (WorkingServiceRunnable.isFileValid(cachedFile)) {

                                boolean wasCopied = CacheFileUtils.copy(tempCachedFile, cachedFile);
                                if (wasCopied){
                                    Logger.e("CacheAudioService","Successfully saved video file for url:" + url);
                                    tempCachedFile.delete();
                                    return true;
                                }
                                else {
                                    // A failed copy may have left a partial file at the cache
                                    // path, so that file is removed.
                                    cachedFile.delete();
                                    Logger.e("CacheAudioService","Error when copied video file:\n"
                                            + tempCachedFile.getPath() + "\n to file:\n"
                                            +  cachedFile.getPath());
                                }

                                tempCachedFile.delete();
                            }
                            else {
                                Logger.e("CacheAudioService","Invalid video file for url:" + url);
                                tempCachedFile.delete();
                            }
                        }
                        catch (Throwable throwable) {
                            // Any throwable from validation or copying removes both files, so
                            // neither is left behind.
                            cachedFile.delete();
                            tempCachedFile.delete();
                            Logger.e("CacheAudioService","Error occurred when copied video files:\n"
                                    + tempCachedFile.getPath() + "\nto\n" +  cachedFile.getPath());
                        }
                    }
                    else {
                        Logger.e("CacheAudioService","Cannot init correctly video file by url:" + url);
                    }

                }
                else {
                    Logger.e("CacheAudioService","Audio not saved properly to temp file by url:" + url);
                }
            }
            else {
                Logger.e("CacheAudioService","Cannot get video response by url:" + url);
            }

            return false;
        }

        /**
         * Loops until the queue is empty, the thread is interrupted or an empty URL is polled;
         * Thread.interrupted() also clears the interrupt flag. With a null binder nothing runs,
         * not even stopSelf.
         */
        @Override
        public void run() {
            ServiceBinder serviceBinder = getServiceBinder();
            if (serviceBinder != null) {
                BaseCacheService cacheAudioService = serviceBinder.getService();

                while (cacheAudioService.hasUrlsInQueue() && !Thread.interrupted()) {
                    String fileUrl = cacheAudioService.pollUrl();

                    if (!TextUtils.isEmpty(fileUrl)) {
                        try {
                            // URLs that already have a cached file are skipped, with no download
                            // and no broadcast.
                            if (!CacheFileUtils.isCachedFileExists(cacheAudioService, fileUrl)) {
                                boolean wasVideoCached = startCacheAudioFileBehavior(cacheAudioService, fileUrl);

                                if (wasVideoCached) {
                                   cacheAudioService.broadcastDownloadedUrl(cacheAudioService, fileUrl);
                                }
                                else {
                                    Logger.e("CacheAudioService", "startCacheAudioFileBehavior finished with problem for url:\n" + fileUrl);
                                }
                            }
                            else {
                                Logger.e("CacheAudioService", "Cached video exists by url:\n" + fileUrl);
                            }
                        }
                        catch (Throwable throwable) {
                            Logger.e(AudioServiceRunnable.class.getSimpleName(), "run", throwable);
                        }
                        finally  {
                            // Being in finally, onUrlProcessed is called once for every non-empty
                            // polled URL, whether it was skipped, succeeded, failed or threw.
                            cacheAudioService.onUrlProcessed(fileUrl);
                        }

                    }
                    else {
                        // A null or empty URL ends the loop at once, even if more entries remain.
                        break;
                    }
                }

                // The worker is recycled before the service is asked to stop; both happen on every
                // exit from the loop.
                recycle();
                cacheAudioService.stopSelf();
            }

        }
    }

    /**
     * Sends an implicit broadcast whose only extra is the URL, through the service passed in
     * rather than through this instance.
     */
    @Override
    public final void broadcastDownloadedUrl(@NonNull BaseCacheService baseCacheService, @NonNull String fileUrl) {
        Intent in = new Intent(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        in.putExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY, fileUrl);
        baseCacheService.sendBroadcast(in);
    }

    /**
     * Empty on purpose in effect: audio caching sends no completion broadcast, only the per-URL
     * one from broadcastDownloadedUrl.
     */
    @Override
    public final void onDownloadsFinished(@NonNull Context context, @Nullable String downloadName) {

    }

    public static IntentFilter getIntentFilterForReceiver() {
        return new IntentFilter(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
    }

    /**
     * Builds an explicit intent targeting this class, carrying the action and URL extra that
     * onStartCommand expects.
     */
    @NonNull
    public static Intent getServiceIntentForDownloadFile(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(context, CacheAudioService.class);
        intent.setAction(DOWNLOAD_FILE_BY_URL_INTENT_ACTION);
        intent.putExtra(CACHE_FILE_URL_INTENT_KEY, url);

        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case DOWNLOAD_FILE_BY_URL_INTENT_ACTION:
                        String url = getDownloadFileUrl(intent);
                        if (!TextUtils.isEmpty(url)) {
                            addUrlToQueue(url);
                        }
                        // startProcessing is reached even when no URL was queued by this command.
                        startProcessing();
                        break;
                }
            }
        }

        // Every path, including a null intent or an unknown action, returns the superclass's
        // result.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Check if we're running on Android 8.0 or higher
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {

            //Create Channel
            final String        LOCATION_CHANNEL_ID           = "my_channel_01";
            // The same text serves as both the channel name and the notification title.
            CharSequence name                 = "Caching audio";
            int          importance           = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(LOCATION_CHANNEL_ID, name, importance);
            NotificationManager m_notificationManager  = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            m_notificationManager.createNotificationChannel(notificationChannel);

            // Notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    this,
                    LOCATION_CHANNEL_ID
            );

            builder.setContentTitle( name );
            builder.setContentText( "" );

            Notification locationNotification = builder.build();


            // Promotes the service to the foreground with notification id 1; the video service
            // uses id 2. Below Android 8.0 this block is skipped, so onCreate makes no foreground
            // call.
            startForeground( 1, locationNotification);
        }
    }
}
