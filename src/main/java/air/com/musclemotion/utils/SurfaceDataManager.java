/*
 * Caches SurfaceBoneArea records parsed from the boneAreas.txt asset behind a lazily built
 * singleton and answers two kinds of request: one area by asset name, or the whole list. Building
 * the instance starts a background load; requests arriving while the cache is empty are queued and
 * all answered in processAllCallbacks once applySurfaceBoneAreaLoaded stores the results. The
 * isLoading flag keeps a second load from starting while one runs. Static helpers decode bitmaps
 * at reduced size, hit-test points against areas or bitmap pixels, and send an image directory to
 * a thumbnail service.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.ImagesThumbServiceConvertor;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.model.SurfaceBoneArea;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import lambdas.InvalidateRunnable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SurfaceDataManager {

    private static volatile SurfaceDataManager instanceSurfaceDataManager;

    private ArrayList<SurfaceBoneArea> surfaceBoneAreas = new ArrayList<>();
    /**
     * Pending per-asset requests keyed by asset name; a second request for the same name during a
     * load replaces the first holder.
     */
    private HashMap<String, SurfaceDataCallbackHolder> callbackHolders = new HashMap<>();
    private Set<SurfaceBoneAreaCallback> surfaceBoneAreaCallbacks = new HashSet<>();

    /**
     * Set before a load thread starts, cleared when results are stored or when the thread fails to
     * start.
     */
    private volatile boolean isLoading;

    private SurfaceDataManager() {
        loadSurfaceBoneAreas();
    }

    private synchronized void addCallback(@NonNull String assetNamePng, @NonNull SurfaceDataCallbackHolder callback) {
        callbackHolders.put(assetNamePng, callback);
    }

    private synchronized void applyLoadState() {
        isLoading = true;
    }

    private synchronized void applyLoadedState() {
        isLoading = false;
    }

    /**
     * An empty result still answers every queued request, with null or an empty list, and leaves
     * the cache empty so the next request starts another load.
     */
    private synchronized void applySurfaceBoneAreaLoaded(ArrayList<SurfaceBoneArea> bones) {
        surfaceBoneAreas.clear();
        surfaceBoneAreas.addAll(bones);
        applyLoadedState();
        processAllCallbacks();
    }

    private synchronized void clearAllCallbacks() {
        callbackHolders.clear();
    }

    public static Bitmap getOptimizedBitmap(@NonNull File file) {
        Bitmap image = null;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // inSampleSize 2 halves both dimensions, so a 1000x800 image decodes as 500x400 with a
        // quarter of the pixels.
        bitmapOptions.inSampleSize = 2;

        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            image = BitmapFactory.decodeStream(fileInputStream, null, bitmapOptions);
        } catch (Throwable e) {
            String isExists = IntentHelper.newBuilder("Is file exists -> ").append(file.exists()).toString();
            String isFile = IntentHelper.newBuilder("Is isFile -> ").append(file.isFile()).toString();
            String isDirectory = IntentHelper.newBuilder("isDirectory -> ").append(file.isDirectory()).toString();
            String fileName = IntentHelper.newBuilder("fileName -> ").append(file.getName()).toString();
            String mAbsolutePath = IntentHelper.newBuilder("absolutePath -> ").append(file.getAbsolutePath()).toString();

            StringBuilder builder = IntentHelper.newBuilderWith("Is file == null -> false",
                    "\n ", isDirectory, "\n ", fileName);
            IntentHelper.appendParts(builder, "\n ", mAbsolutePath, "\n ", isExists);
            String exceptionText = IntentHelper.joinParts(builder, "\n ", isFile, "\n ");

            App.logToCrashlytics(new Exception(exceptionText));
            App.logToCrashlytics(e);
        }

        return image;
    }

    @NonNull
    private synchronized ArrayList<SurfaceBoneArea> getSurfaceBoneAreas() {
        return new ArrayList<>(surfaceBoneAreas);
    }

    private synchronized HashMap<String, SurfaceDataCallbackHolder> getCallbackHolders() {
        return new HashMap<>(callbackHolders);
    }

    public static SurfaceDataManager getSurfaceDataManager() {
        if (instanceSurfaceDataManager == null) {
            synchronized (SurfaceDataManager.class) {
                if (instanceSurfaceDataManager == null) {
                    instanceSurfaceDataManager = new SurfaceDataManager();
                }
            }
        }
        return instanceSurfaceDataManager;
    }

    private synchronized boolean isLoadingState() {
        return isLoading;
    }

    /**
     * Bounds are inclusive, so a point on an edge counts as inside; a null bone never matches.
     */
    public static boolean isPointInView(SurfaceBoneArea bone, float x, float y) {
        if (bone == null) {
            return false;
        }

        boolean isPointBetweenX = x >= bone.getPointStartX() && x <= bone.getPointEndX();
        boolean isPointBetweenY = y >= bone.getPointStartY() && y <= bone.getPointEndY();

        return isPointBetweenX && isPointBetweenY;
    }

    public static boolean isPointOnBitmapClickableArea(@NonNull Bitmap bitmap, double xPercent, double yPercent, boolean isInverted) {

        // xPercent 0.5 on a 200-pixel-wide bitmap gives x 100; getPixel rejects coordinates
        // outside the bitmap, so both fractions must lie in [0, 1).
        int pixelXCoordinate = (int) (bitmap.getWidth() * xPercent);//absolute（not %） x coordinate of target point
        int pixelYCoordinate = (int) (bitmap.getHeight() * yPercent);//absolute（not %） y coordinate of target point

        int pixel = bitmap.getPixel(pixelXCoordinate, pixelYCoordinate);

        // Inverted mode accepts only opaque white; normal mode accepts any pixel value other than
        // Color.TRANSPARENT.
        return isInverted ? pixel == Color.WHITE : pixel != Color.TRANSPARENT;
    }

    private void loadSurfaceBoneAreas() {
        // The flag goes up before the thread starts so concurrent requests see a load in progress;
        // a failed start lowers it so a later request can retry.
        applyLoadState();
        try {
            Thread t = new Thread(new InvalidateRunnable(this, 1));
            t.start();
        } catch (Exception e) {
            Logger.e("SurfaceDataManager", "loadSurfaceBoneAreas", e);
            applyLoadedState();
        }
    }

    /**
     * Locks the class, not an instance. Empty paths, missing files and directories are skipped;
     * the first existing regular file sends its parent directory to the thumbnail service and ends
     * the loop, so each call sends at most one request.
     */
    public static synchronized void manageListAreasForSingCacheService(@Nullable List<BitmapArea> areaList) {
        if (areaList == null) return;

        for (BitmapArea ba : areaList) {
            String filePath = ba.getAreaBitmapFilePath();
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }

            File file = new File(filePath);
            if (!file.exists()) continue;

            if (file.isFile()) {
                String parentDirectory = file.getParent();
                //start service for cache Images
                ImagesThumbServiceConvertor.sendIntentToProcessImagesForDir(App.getApp(), parentDirectory);
                break;
            }
        }
    }

    private synchronized void processAllCallbacks() {
        // Works on snapshots of the list and the holders, and calls every callback while holding
        // the instance lock.
        ArrayList<SurfaceBoneArea> allBones = getSurfaceBoneAreas();
        HashMap<String, SurfaceDataCallbackHolder> callbacks = getCallbackHolders();
        for (Map.Entry<String, SurfaceDataCallbackHolder> entry : callbacks.entrySet()) {
            String key = entry.getKey();
            SurfaceBoneArea surfaceBoneArea = searchSurfaceBoneArea(key, allBones);
            // Each holder gets the area matching its asset name, or null if none matches.
            entry.getValue().onResultFound(key, surfaceBoneArea);
        }

        // Holders are cleared only after all were called, then whole-list callbacks get the same
        // snapshot.
        clearAllCallbacks();
        throwBoneCollectionToCallbacks(allBones);
    }

    @Nullable
    private SurfaceBoneArea searchSurfaceBoneArea(@NonNull String assetName, @NonNull ArrayList<SurfaceBoneArea> bones) {

        // Case-insensitive match on the area's file name; the first match wins.
        for (int i = 0; i < bones.size(); i++) {
            String bFile = bones.get(i).getFile();
            if (bFile.equalsIgnoreCase(assetName)) {
                return bones.get(i);
            }
        }

        return null;
    }

    private synchronized void throwBoneCollectionToCallbacks(ArrayList<SurfaceBoneArea> boneAreas) {
        for (SurfaceBoneAreaCallback cb : surfaceBoneAreaCallbacks) {
            // Each callback gets its own copy, so one changing its list cannot affect another.
            cb.onResult(new ArrayList<>(boneAreas));
        }

        surfaceBoneAreaCallbacks.clear();
    }

    public synchronized void getBonesCollection(@NonNull SurfaceBoneAreaCallback cb) {
        // Queued first, so when data is already cached this callback is answered right here along
        // with any others still waiting.
        addCallback(cb);

        ArrayList<SurfaceBoneArea> allBones = getSurfaceBoneAreas();
        if (allBones.size() > 0) {
            throwBoneCollectionToCallbacks(allBones);
            return;
        }

        // With nothing cached and no load running, a new load starts; otherwise the callback waits
        // for the running one.
        if (!isLoadingState()) {
            //load all bones in background
            loadSurfaceBoneAreas();
        }
    }

    public synchronized void getSurfaceAreaByAssetsName(@NonNull String assetsName, @NonNull SurfaceDataCallbackHolder callback) {

        ArrayList<SurfaceBoneArea> allBones = getSurfaceBoneAreas();
        // Cached data answers at once without queuing the callback.
        if (allBones.size() > 0) {
            SurfaceBoneArea surfaceBoneArea = searchSurfaceBoneArea(assetsName, allBones);
            callback.onResultFound(assetsName, surfaceBoneArea);
            return;
        }

        addCallback(assetsName, callback);

        if (!isLoadingState()) {
            //load all bones in background
            loadSurfaceBoneAreas();
        }
    }

    private synchronized void addCallback(@NonNull SurfaceBoneAreaCallback cb) {
        surfaceBoneAreaCallbacks.add(cb);
    }

    /**
     * Static entry points forwarding to private methods, so code outside this class can hand in
     * parsed results or run the load.
     */
    public static void deliverLoadedAreas(SurfaceDataManager sdm, ArrayList parsed) {
        sdm.onAreasLoaded(parsed);
    }

    public static void runAreaLoading(SurfaceDataManager sdm) {
        sdm.loadAreasInBackground();
    }

    private void onAreasLoaded(ArrayList loadedAreas) {
        applySurfaceBoneAreaLoaded(loadedAreas);
    }

    private void loadAreasInBackground() {
        ArrayList<SurfaceBoneArea> bones = new ArrayList<>();
        try {
            try (InputStream inputStream = App.getApp().getAssets().open("boneAreas.txt");
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                Gson gson = new Gson();
                while ((line = bufferedReader.readLine()) != null) {
                    try {
                        SurfaceBoneArea bone = gson.fromJson(line, SurfaceBoneArea.class);
                        // Each line is one JSON-encoded area; lines parsing to null or failing
                        // isValidArea are dropped, and lines that throw are logged and skipped
                        // without stopping the read.
                        if (bone != null && bone.isValidArea()) bones.add(bone);
                    } catch (Exception e) {
                        Logger.e("SurfaceDataManager", "loadSurfaceBoneAreas", e);
                    }
                }
            } catch (Exception e2) {
                // If the asset cannot be opened or read, whatever parsed so far is still posted to
                // the main thread before returning.
                Logger.e("SurfaceDataManager", "loadSurfaceBoneAreas", e2);
                if (Looper.getMainLooper() != null) {
                    new Handler(Looper.getMainLooper()).post(new ClickDelegate(this, bones, 1));
                }
                return;
            }
        } catch (Throwable th) {
            // Errors not caught above still post the partial list, then propagate to the thread.
            if (Looper.getMainLooper() != null) {
                new Handler(Looper.getMainLooper()).post(new ClickDelegate(this, bones, 2));
            }
            throw th;
        }
        if (Looper.getMainLooper() != null) {
            // Results reach the manager via the main thread; each outcome posts a ClickDelegate
            // with a different third argument.
            new Handler(Looper.getMainLooper()).post(new ClickDelegate(this, bones, 0));
        }
    }

    public interface SurfaceDataCallbackHolder {
        void onResultFound(@NonNull String assetName, @Nullable SurfaceBoneArea result);
    }

    public interface SurfaceBoneAreaCallback {
        void onResult(@NonNull ArrayList<SurfaceBoneArea> result);
    }
}
