/*
 * Logs download state changes with the request id: state 2 logs a start message, state 3 logs a
 * finished message, and any other state is ignored.
 */
package unnamed;

public final class DownloadProgressListener implements DownloadListener {

    @Override
    public final void onDownloadChanged(DownloadController downloadManager, DownloadInfo download) {
        download.getClass();

        DownloadTarget target = download.request;
        int state = download.state;
        if (state == 2) {
            io.sentry.android.core.SentryLogcatAdapter.d("VideoDownloadingService", "Start downloading: " + target.id);
        }

        if (state == 3) {
            io.sentry.android.core.SentryLogcatAdapter.d("VideoDownloadingService", "Download finished: " + target.id);
        }
    }
}
