/*
 * Coordinates downloads by forwarding state changes to a DownloadHandler on its own HandlerThread,
 * and tracks whether downloads count as active. The constructor wires a cache-backed downloader
 * factory, a callback handler and a requirements watcher, then sends message 1 with the initial
 * requirements state. Later changes to the requirements or the running state bump revision, post
 * message 3 or 2, recompute downloadsActive, and notify listeners only when that flag flipped.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;

public final class DownloadManager {

    /**
     * Shared by every instance as the scheduler passed to the requirements watcher.
     */
    public static final SchedulerFactory defaultScheduler = new SchedulerFactory(1);

    public final Context appContext;
    public final DownloadRepository repository;
    public final DownloadHandler messageHandler;
    /**
     * A copy-on-write set, so listeners can be added or removed while a notification loop iterates
     * over them.
     */
    public final CopyOnWriteArraySet<DownloadListener> listeners;
    public final DelegatingCallback requirementsListener;

    public Canvasable requirementsWatcher;
    public List<DownloadInfo> downloads;
    public boolean running;
    public boolean released;
    public boolean downloadsActive;
    public int stopReason;
    public int taskCount;
    /**
     * Starts at 1 and grows each time a running or requirements change is posted to the handler.
     */
    public int revision;

    public DownloadManager(
            Context context,
            DatabaseProvider databaseProvider,
            androidx.media3.datasource.cache.SimpleCache downloadCache,
            androidx.media3.datasource.DefaultHttpDataSource.Factory upstreamDataSourceFactory,
            ExecutorService executorService) {
        DownloadRepository downloadRepository = new DownloadRepository(databaseProvider);
        Object defaultFactory = EventListener2.DEFAULT;
        CacheSourceBuilder cacheSourceBuilder = new CacheSourceBuilder();
        cacheSourceBuilder.cache = downloadCache;
        cacheSourceBuilder.upstreamFactory = upstreamDataSourceFactory;
        EventListener2 downloaderFactory = new EventListener2(cacheSourceBuilder, executorService);
        this.appContext = context.getApplicationContext();
        this.repository = downloadRepository;
        this.running = true;
        this.downloads = Collections.EMPTY_LIST;
        this.listeners = new CopyOnWriteArraySet<>();
        // Callback messages arrive on the current thread's looper, or on the main looper when the
        // current thread has none.
        Handler mainHandler = Util.createHandlerForCurrentOrMainLooper(new DownloadHandlerCallback(this, 0));
        // A dedicated background thread is started and handed to DownloadHandler.
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:DownloadManager");
        handlerThread.start();
        DownloadHandler fileDownloader = new DownloadHandler(
                handlerThread,
                this.repository,
                downloaderFactory,
                mainHandler,
                this.running
        );
        this.messageHandler = fileDownloader;
        SchedulerFactory scheduler = defaultScheduler;
        this.requirementsListener = new DelegatingCallback(this, 29);
        Canvasable requirementsWatcher = new Canvasable(context, requirementsListener, scheduler);
        this.requirementsWatcher = requirementsWatcher;
        int initialStopReason = requirementsWatcher.getRequirementsState();
        this.stopReason = initialStopReason;
        this.revision = 1;
        // Message 1 carries in arg1 the requirements state read at construction.
        fileDownloader.obtainMessage(1, initialStopReason, 0).sendToTarget();
    }

    public final void notifyListeners() {
        Iterator<DownloadListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onDownloadsActiveChanged(this, downloadsActive);
        }
    }

    public final void onRequirementsStateChanged(Canvasable requirementsWatcher, int notMetRequirements) {
        Object requirements = requirementsWatcher.requirements;
        // Only an actual change is forwarded as message 3, but the active state and the
        // requirement listeners are refreshed on every call.
        if (stopReason != notMetRequirements) {
            stopReason = notMetRequirements;
            revision++;
            messageHandler.obtainMessage(3, notMetRequirements, 0).sendToTarget();
        }
        boolean downloadsActiveChanged = updateActiveState();
        for (DownloadListener listener : listeners) {
            listener.onRequirementsChanged();
        }
        if (downloadsActiveChanged) {
            notifyListeners();
        }
    }

    public final void setRunning(boolean active) {
        if (running != active) {
            running = active;
            revision++;
            // Message 2 carries the new running flag in arg1, 1 for true and 0 for false.
            messageHandler.obtainMessage(2, (!active ? 0 : 1), 0).sendToTarget();
            boolean downloadsActiveChanged = updateActiveState();
            for (DownloadListener listener : listeners) {
                listener.getClass();
            }
            if (downloadsActiveChanged) {
                notifyListeners();
            }
        }
    }

    public final boolean updateActiveState() {
        boolean newState = false;
        // Active is true only when running is false, stopReason is nonzero and at least one
        // download has state 0; for example, running false, stopReason 2 and one download in state
        // 0 give true.
        if (!running && stopReason != 0) {
            for (int i = 0; i < downloads.size(); i++) {
                if (((DownloadInfo) downloads.get(i)).state == 0) {
                    newState = true;
                    break;
                }
            }
        }
        // Returns whether the flag flipped, which callers use to decide whether to notify
        // listeners.
        boolean changed = downloadsActive != newState;
        downloadsActive = newState;
        return changed;
    }
}
