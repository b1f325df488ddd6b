package air.com.musclemotion.service;

import unnamed.BaseService;
import unnamed.DatabaseProvider;
import unnamed.DownloadManager;
import unnamed.DownloadQueue;
import unnamed.DownloadServiceListener;
import unnamed.ObjectCallback2;
import unnamed.ServiceComponentHolder;

public final class VideoDownloadingService extends BaseService implements ObjectCallback2 {

    public DatabaseProvider downloadRepository;
    public DownloadManager downloadManager;
    public DownloadQueue downloadQueue;

    /**
     * volatile is required for the double-checked locking in generatedComponent. Without it,
     * another thread could see a partly constructed holder.
     */
    public volatile ServiceComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onCreate() {
        // The flag makes attachService run once. It runs before the base onCreate.
        if (!injected) {
            injected = true;
            ((DownloadServiceListener) generatedComponent()).attachService(this);
        }
        super.onCreate();
    }

    // Lazily creates the component holder with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

}
