package lambdas;

import air.com.musclemotion.utils.SurfaceDataManager;

/**
 * Loads the surface bone areas off the main thread (role 1, the only one).
 */
public final class InvalidateRunnable implements Runnable {

    private final SurfaceDataManager surfaceDataManager;

    public InvalidateRunnable(SurfaceDataManager surfaceDataManager, int role) {
        this.surfaceDataManager = surfaceDataManager;
    }

    @Override
    public void run() {
        SurfaceDataManager.runAreaLoading(surfaceDataManager);
    }
}
