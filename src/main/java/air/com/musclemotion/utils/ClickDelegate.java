package air.com.musclemotion.utils;

import java.util.ArrayList;

/**
 * Hands the bone areas loaded in the background to the surface data manager on the main thread.
 * The role (0 loaded, 1 read failure, 2 failure) does not change the delivery.
 */
final class ClickDelegate implements Runnable {

    private final SurfaceDataManager surfaceDataManager;
    private final ArrayList<?> areas;

    ClickDelegate(SurfaceDataManager surfaceDataManager, ArrayList<?> areas, int role) {
        this.surfaceDataManager = surfaceDataManager;
        this.areas = areas;
    }

    @Override
    public void run() {
        SurfaceDataManager.deliverLoadedAreas(surfaceDataManager, areas);
    }
}
