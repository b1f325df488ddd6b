/*
 * Downloads video files by URL into a local cache, inside an Android service that runs in the
 * foreground on Android 8.0 and later. It also tracks named groups of URLs so the app can learn
 * when a group is complete. There are two kinds of start intent. getServiceIntentForDownloadFile
 * queues one URL with a language. getServiceIntentForCheckDownloading registers a download id and
 * its URL list in the inherited downloadIds and videoUrlsByDownloadId. VideoServiceRunnable takes
 * queued URLs one at a time and downloads each missing one through a temp file. It broadcasts each
 * success and calls checkDownloadsFinished after every URL. getIntentFilterForReceiver lets
 * receivers hear both the per-URL and the group-finished broadcasts.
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CacheVideoService extends BaseCacheService {

    /**
     * Action that queues a single URL for download.
     */
    private static final String DOWNLOAD_FILE_BY_URL_INTENT_ACTION = "download_file";

    /**
     * Action that registers a download id and its URL list, rather than downloading anything
     * itself.
     */
    private static final String CHECK_IS_DOWNLOAD_IN_PROGRESS_ACTION = "check_download_progress";

    private static final String CACHE_FILE_URL_INTENT_KEY = "c_f_u_intent";

    /**
     * Extra key for the language; every command with a non-empty action copies it into
     * downloadingLanguage.
     */
    private static final String DOWNLOADING_LANGUAGE = "downloading_language";

    public static final String DOWNLOAD_VIDEO_URLS = "download_video_urls";

    /**
     * Registration stores the id under this key, but the finished broadcast carries the name under
     * DOWNLOAD_NAME, which getDownloadName reads.
     */
    public static final String DOWNLOAD_ID = "download_id";

    public static final String DOWNLOAD_NAME = "download_name";

    public static final String DOWNLOADED_FILE_BY_URL_INTENT_KEY = "downloaded_file";

    /**
     * Action of the broadcast sent by onDownloadsFinished.
     */
    public static final String DOWNLOADING_FILES_FINISHED = "downloading_files_finished";

    /**
     * Per-URL success action; it has the same text as the extra key above.
     */
    public static final String DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION = "downloaded_file";

    @Nullable
    public static String getDownloadFileUrl(@NonNull Intent intent) {
        return intent.getStringExtra(CACHE_FILE_URL_INTENT_KEY);
    }

    @Nullable
    public static String getDownloadingLanguage(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADING_LANGUAGE);
    }

    @Nullable
    public synchronized static  String getDownloadName(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOAD_NAME);
    }

    @Nullable
    public static String getIdDownload(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOAD_ID);
    }

    /**
     * Returns the ArrayList stored by getServiceIntentForCheckDownloading, or null if the extra is
     * missing.
     */
    @Nullable
    public static List<String> getVideoUrls(@NonNull Intent intent) {
        return intent.getStringArrayListExtra(DOWNLOAD_VIDEO_URLS);
    }
    @Nullable
    public static synchronized  String getDownloadedVideoUrl(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY);
    }


    /**
     * The runnable gets back to this service through the binder, as run shows.
     */
    @Override
    @NonNull
    public final WorkingServiceRunnable createServiceRunnable(@NonNull ServiceBinder serviceBinder) {
        return new VideoServiceRunnable(serviceBinder);
    }

    public static class VideoServiceRunnable extends WorkingServiceRunnable {

        public VideoServiceRunnable(@NonNull ServiceBinder serviceBinder) {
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
         * Does one blocking download and returns true only when the copy into the cache file
         * succeeded. Other outcomes log a reason and return false. An IOException from execute
         * escapes to run's catch.
         */
        private boolean startCacheVideoFileBehavior(@NonNull Context context, @NonNull String url) throws IOException {
            Request request = new Request.Builder().url(url).build();

            // The local copy keeps the null check and the call consistent even if the field is
            // changed meanwhile.
            OkHttpClient okHttpClient = this.okHttpClient;
            if (okHttpClient == null) {
                Logger.e("CacheVideoService", "Recycled okHttpClient for url:" + url);
                return false;
            }

            Response response = okHttpClient.newCall(request).execute();
            try {

            // A non-2xx response is rejected before anything is written, which the audio and
            // subtitle services do not check.
            if (response != null && response.isSuccessful()) {
                File tempCachedFile = saveResponseToTempFile(response, context, url);

                if (tempCachedFile != null) {
                    File cachedFile = getCachedFile(context, url);

                    if (cachedFile != null) {
                        try {
                            // The check targets the destination cache file; on failure only the
                            // temp file is deleted.
                            if (WorkingServiceRunnable.isFileValid(cachedFile)) {

                                boolean wasCopied = CacheFileUtils.copy(tempCachedFile, cachedFile);
                                if (wasCopied){
                                    Logger.e("CacheVideoService","Successfully saved video file for url:" + url);
                                    tempCachedFile.delete();
                                    return true;
                                }
                                else {
                                    // A partial file from a failed copy is removed from the cache
                                    // path.
                                    cachedFile.delete();
                                    Logger.e("CacheVideoService","Error when copied video file:\n"
                                            + tempCachedFile.getPath() + "\n to file:\n"
                                            +  cachedFile.getPath());
                                }

                                tempCachedFile.delete();
                            }
                            else {
                                Logger.e("CacheVideoService","Invalid video file for url:" + url);
                                tempCachedFile.delete();
                            }
                        }
                        catch (Throwable throwable) {
                            // Any throwable while validating or copying deletes both files.
                            cachedFile.delete();
                            tempCachedFile.delete();
                            Logger.e("CacheVideoService","Error occurred when copied video files:\n"
                                    + tempCachedFile.getPath() + "\nto\n" +  cachedFile.getPath());
                        }
                    }
                    else {
                        Logger.e("CacheVideoService","Cannot init correctly video file by url:" + url);
                    }

                }
                else {
                    Logger.e("CacheVideoService","Video not saved properly to temp file by url:" + url);
                }
            }
            else {
                Logger.e("CacheVideoService","Cannot get video response by url:" + url);
            }
            } finally {
                // The finally closes the response on every path, including the return true above,
                // and releases its connection.
                if (response != null) {
                    response.close();
                }
            }

            return false;
        }

        /**
         * Loops until the queue is empty, the thread is interrupted (Thread.interrupted() clears
         * the flag) or an empty URL is polled. Without a binder nothing runs and the service is
         * not stopped here.
         */
        @Override
        public void run() {
            ServiceBinder serviceBinder = getServiceBinder();
            if (serviceBinder != null) {
                BaseCacheService cacheVideoService = serviceBinder.getService();

                while (cacheVideoService.hasUrlsInQueue() && !Thread.interrupted()) {
                    String fileUrl;
                    fileUrl = cacheVideoService.pollUrl();

                    if (!TextUtils.isEmpty(fileUrl)) {
                        try {
                            // A URL that is already cached is skipped, with no download and no
                            // broadcast.
                            if (!CacheFileUtils.isCachedFileExists(cacheVideoService, fileUrl)) {
                                boolean wasVideoCached = startCacheVideoFileBehavior(cacheVideoService, fileUrl);

                                // A false result is not logged again here, since each false return
                                // from startCacheVideoFileBehavior has already logged its reason.
                                if (wasVideoCached) {
                                    cacheVideoService.broadcastDownloadedUrl(cacheVideoService, fileUrl);
                                }
                            }
                            else {
                                Logger.e("CacheVideoService", "Cached video exists by url:\n" + fileUrl);
                            }
                        }
                        catch (Throwable throwable) {
                            Logger.e("WorkingServiceRunnable", "run", throwable);
                        }
                        finally  {
                            // onUrlProcessed runs once per non-empty polled URL, whatever the
                            // outcome.
                            cacheVideoService.onUrlProcessed(fileUrl);
                        }
                        // Outside the try, so it runs after every polled URL, including failed or
                        // skipped ones.
                        cacheVideoService.checkDownloadsFinished();
                    }
                    else {
                        // A null or empty URL ends the loop, even if other entries remain.
                        break;
                    }
                }

                // The worker is recycled before stopSelf on every exit from the loop.
                recycle();
                cacheVideoService.stopSelf();
            }

        }
    }

    /**
     * Sends an implicit broadcast with action DOWNLOADING_FILES_FINISHED and the given name, which
     * may be null, under DOWNLOAD_NAME.
     */
    @Override
    public final void onDownloadsFinished(@NonNull Context context, @Nullable String downloadName) {
        Intent in = new Intent();
        in.setAction(DOWNLOADING_FILES_FINISHED);
        in.putExtra(DOWNLOAD_NAME, downloadName);
        context.sendBroadcast(in);
    }

    /**
     * Per-URL implicit broadcast, sent through the given service, whose only extra is the URL.
     */
    @Override
    public final void broadcastDownloadedUrl(@NonNull BaseCacheService baseCacheService, @NonNull String fileUrl) {
        Intent in = new Intent(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        in.putExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY, fileUrl);
        baseCacheService.sendBroadcast(in);
    }

    /**
     * Matches two actions, so a receiver must check getAction() to tell a single finished file
     * from a finished group.
     */
    public static IntentFilter getIntentFilterForReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        intentFilter.addAction(DOWNLOADING_FILES_FINISHED);
        return intentFilter;
    }

    /**
     * Explicit start intent carrying the URL and the language that onStartCommand stores.
     */
    @NonNull
    public static Intent getServiceIntentForDownloadFile(@NonNull Context context, @NonNull String url, @NonNull String language) {
        Intent intent = new Intent(context, CacheVideoService.class);
        intent.setAction(DOWNLOAD_FILE_BY_URL_INTENT_ACTION);
        intent.putExtra(CACHE_FILE_URL_INTENT_KEY, url);
        intent.putExtra(DOWNLOADING_LANGUAGE, language);

        return intent;
    }

    @NonNull
    public static Intent getServiceIntentForCheckDownloading(@NonNull Context context, @NonNull String downloadName, @NonNull List<String> urls, @NonNull String language) {
        Intent intent = new Intent(context, CacheVideoService.class);
        intent.setAction(CHECK_IS_DOWNLOAD_IN_PROGRESS_ACTION);
        // The cast requires the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        intent.putStringArrayListExtra(DOWNLOAD_VIDEO_URLS, (ArrayList<String>) urls);
        intent.putExtra(DOWNLOAD_ID, downloadName);
        intent.putExtra(DOWNLOADING_LANGUAGE, language);

        return intent;
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();

            if (!TextUtils.isEmpty(action)) {
                // Any command with a non-empty action overwrites downloadingLanguage, with null if
                // the intent has no language extra, so the latest command wins.
                String language = getDownloadingLanguage(intent);
                this.downloadingLanguage = language;

                switch (action) {
                    case DOWNLOAD_FILE_BY_URL_INTENT_ACTION:
                        String url = getDownloadFileUrl(intent);
                        if (!TextUtils.isEmpty(url)) {
                            addUrlToQueue(url);
                        }
                        startProcessing();
                        break;

                    // Registers the id and its URLs without queueing any download; those URLs must
                    // arrive through separate download intents.
                    case CHECK_IS_DOWNLOAD_IN_PROGRESS_ACTION:
                        String idDownload = getIdDownload(intent);
                        if (!TextUtils.isEmpty(idDownload)) {
                            // Both inherited collections are changed while holding this service's
                            // monitor.
                            synchronized (this) {
                                downloadIds.add(idDownload);
                            }
                            List<String> videoUrls = getVideoUrls(intent);
                            // An id without a URL list is still added to downloadIds. Otherwise,
                            // put replaces any list stored earlier for the same id.
                            if (videoUrls != null) {
                                synchronized (this) {
                                    videoUrlsByDownloadId.put(idDownload, videoUrls);
                                }
                            }
                        }
                        // With nothing queued, check right away whether the requested downloads are finished
                        if (!hasUrlsInQueue()) {
                            // The runnable is never run; it only wraps getBinder() to reach the
                            // service. checkDownloadsFinished then runs directly on the thread
                            // handling onStartCommand.
                            VideoServiceRunnable startVideoServiceRunnable = new VideoServiceRunnable(getBinder());
                            ServiceBinder serviceBinder = startVideoServiceRunnable.getServiceBinder();
                            if (serviceBinder != null) {
                                serviceBinder.getService().checkDownloadsFinished();
                            }
                        }
                        break;
                }
            }
        }

        // A null intent, an empty action or an unknown action returns the superclass's result
        // without other effect.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Check if we're running on Android 8.0 or higher
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {

            //Create Channel
            final String        LOCATION_CHANNEL_ID           = "my_channel_02";
            // Used both as the channel's name and the notification title.
            CharSequence name                 = "Caching video";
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


            // Foreground notification id 2, distinct from the audio service's id 1. Below Android
            // 8.0 this block is skipped and onCreate makes no foreground call.
            startForeground( 2, locationNotification);
        }
    }
}
