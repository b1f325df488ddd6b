/*
 * Downloads subtitle files by URL into a local cache through an Android service. Unlike the audio
 * and video services, it does not override onCreate and so never calls startForeground.
 * getServiceIntentForDownloadFile builds the start intent. onStartCommand passes its URL to
 * addUrlToQueue and calls startProcessing. SubtitlesServiceRunnable polls URLs one at a time and
 * saves each missing one through a temp file copied with copySubtitleFile. It broadcasts each
 * success, which receivers read with getDownloadedSubtitleUrl, and stops the service when its loop
 * ends.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.CacheFileUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CacheSubtitleService extends BaseCacheService {

    /**
     * onStartCommand handles only this action; other actions reach only the superclass call.
     */
    private static final String DOWNLOAD_FILE_BY_URL_INTENT_ACTION = "subtitle_download_file";

    /**
     * Extra key for the URL to download; written by getServiceIntentForDownloadFile and read by
     * getDownloadFileUrl.
     */
    private static final String CACHE_FILE_URL_INTENT_KEY = "c_f_u_subtitle_intent";

    public static final String DOWNLOADED_FILE_BY_URL_INTENT_KEY = "subtitle_downloaded_file";

    /**
     * Success-broadcast action; it shares its text with the extra key above.
     */
    public static final String DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION = "subtitle_downloaded_file";

    /**
     * Returns null when the extra is absent; onStartCommand then queues nothing.
     */
    @Nullable
    public static String getDownloadFileUrl(@NonNull Intent intent) {
        return intent.getStringExtra(CACHE_FILE_URL_INTENT_KEY);
    }

    @Nullable
    public static synchronized  String getDownloadedSubtitleUrl(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY);
    }

    /**
     * The binder passed in is how the runnable reaches this service's queue in run.
     */
    @Override
    @NonNull
    public final WorkingServiceRunnable createServiceRunnable(@NonNull ServiceBinder serviceBinder) {
        return new SubtitlesServiceRunnable(serviceBinder);
    }

    public static class SubtitlesServiceRunnable extends WorkingServiceRunnable {

        public SubtitlesServiceRunnable(@NonNull ServiceBinder serviceBinder) {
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
         * Does one blocking download and returns true only when the temp file was copied to the
         * cache path. Every other outcome is logged and returns false. An IOException from execute
         * propagates to the catch in run.
         */
        private boolean startCacheSubtitlesFileBehavior(@NonNull Context context, @NonNull String url) throws IOException {
            Request request = new Request.Builder().url(url).build();

            // A local copy ensures the null check and the call below see the same client.
            OkHttpClient okHttpClient = this.okHttpClient;
            if (okHttpClient == null) {
                Logger.e("CacheSubtitleService", "Recycled okHttpClient for url:" + url);
                return false;
            }

            // execute() is synchronous and blocks the calling thread.
            Response response = okHttpClient.newCall(request).execute();

            if (response != null) {
                // A null result means the body could not be written to the temp file; nothing else
                // is attempted.
                File tempCachedFile = saveResponseToTempFile(response, context, url);

                if (tempCachedFile != null) {
                    File cachedFile = getCachedFile(context, url);

                    if (cachedFile != null) {
                        try {
                            // Validity is checked on the destination cache file, not the temp
                            // file; when it fails, the temp file is deleted and no copy happens.
                            if (WorkingServiceRunnable.isFileValid(cachedFile)) {

                                // Uses copySubtitleFile rather than the plain copy used by the
                                // audio and video services.
                                boolean wasCopied = CacheFileUtils.copySubtitleFile(tempCachedFile, cachedFile);
                                if (wasCopied){
                                    Logger.e("CacheSubtitleService","Successfully saved subtitles file for url:" + url);
                                    tempCachedFile.delete();
                                    return true;
                                }
                                else {
                                    // A failed copy may have left a partial file at the cache
                                    // path, so it is deleted.
                                    cachedFile.delete();
                                    Logger.e("CacheSubtitleService","Error when copied subtitles file:\n"
                                            + tempCachedFile.getPath() + "\n to file:\n"
                                            +  cachedFile.getPath());
                                }

                                tempCachedFile.delete();
                            }
                            else {
                                Logger.e("CacheSubtitleService","Invalid subtitles file for url:" + url);
                                tempCachedFile.delete();
                            }
                        }
                        catch (Throwable throwable) {
                            // Any throwable while validating or copying deletes both files.
                            cachedFile.delete();
                            tempCachedFile.delete();
                            Logger.e("CacheSubtitleService","Error occurred when copied subtitles files:\n"
                                    + tempCachedFile.getPath() + "\nto\n" +  cachedFile.getPath());
                        }
                    }
                    else {
                        Logger.e("CacheSubtitleService","Cannot init correctly subtitles file by url:" + url);
                    }

                }
                else {
                    Logger.e("CacheSubtitleService","Subtitles not saved properly to temp file by url:" + url);
                }
            }
            else {
                Logger.e("CacheSubtitleService","Cannot get subtitles response by url:" + url);
            }

            return false;
        }


        /**
         * Processes queued URLs until the queue is empty, the thread is interrupted (the flag is
         * cleared by Thread.interrupted()) or an empty URL is polled. A null binder skips
         * everything, including stopSelf.
         */
        @Override
        public void run() {
            ServiceBinder serviceBinder = getServiceBinder();
            if (serviceBinder != null) {
                BaseCacheService cacheSubtitleService = serviceBinder.getService();

                while (cacheSubtitleService.hasUrlsInQueue() && !Thread.interrupted()) {
                    String fileUrl = cacheSubtitleService.pollUrl();

                    if (!TextUtils.isEmpty(fileUrl)) {
                        try {
                            // Already-cached URLs produce neither a download nor a broadcast.
                            if (!CacheFileUtils.isCachedFileExists(cacheSubtitleService, fileUrl)) {
                                boolean wasSubtitlesCached = startCacheSubtitlesFileBehavior(cacheSubtitleService, fileUrl);

                                if (wasSubtitlesCached) {
                                    cacheSubtitleService.broadcastDownloadedUrl(cacheSubtitleService, fileUrl);
                                }
                                else {
                                    Logger.e("CacheSubtitleService", "startCacheSubtitlesFileBehavior finished with problem for url:\n" + fileUrl);
                                }
                            }
                            else {
                                Logger.e("CacheSubtitleService", "Cached subtitles exists by url:\n" + fileUrl);
                            }
                        } catch (Throwable throwable) {
                            Logger.e(SubtitlesServiceRunnable.class.getSimpleName(), "run", throwable);
                        } finally {
                            // In finally, so onUrlProcessed runs once for every non-empty polled
                            // URL regardless of outcome.
                            cacheSubtitleService.onUrlProcessed(fileUrl);
                        }

                    }
                    else {
                        // A null or empty URL stops the loop immediately, even if more entries
                        // remain.
                        break;
                    }
                }

                // Recycling and stopping happen on every exit from the loop, in this order.
                recycle();
                cacheSubtitleService.stopSelf();
            }

        }
    }

    /**
     * Implicit broadcast carrying only the URL, sent through the given service.
     */
    @Override
    public final void broadcastDownloadedUrl(@NonNull BaseCacheService baseCacheService, @NonNull String fileUrl) {
        Intent in = new Intent(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        in.putExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY, fileUrl);
        baseCacheService.sendBroadcast(in);
    }

    /**
     * No completion broadcast exists for subtitles; only per-URL broadcasts are sent.
     */
    @Override
    public final void onDownloadsFinished(@NonNull Context context, @Nullable String downloadName) {

    }

    /**
     * Matches only the success action, so receivers get the URL with getDownloadedSubtitleUrl.
     */
    public static IntentFilter getIntentFilterForReceiver() {
        return new IntentFilter(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
    }

    /**
     * Explicit intent for this class with the action and URL extra that onStartCommand reads.
     */
    @NonNull
    public static Intent getServiceIntentForDownloadFile(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(context, CacheSubtitleService.class);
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
                        // Called even when the command carried no usable URL.
                        startProcessing();
                        break;
                }
            }
        }

        // A null intent or an unknown action ends here too, returning the superclass's result.
        return super.onStartCommand(intent, flags, startId);
    }
}
