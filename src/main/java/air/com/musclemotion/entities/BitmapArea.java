/*
 * Pairs a muscle area or an exercise area with an optional bitmap path, and answers hit tests
 * against that bitmap. isInClickArea first decodes the bitmap through the thumbnail cache lookup,
 * then falls back to reading the path as a plain file. It asks SurfaceDataManager whether the
 * proportional point hits and recycles whichever bitmap it decoded.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.ImagesThumbServiceConvertor;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class BitmapArea {
    @Nullable
    private JCMArea area;
    @Nullable
    private JCEArea exerciseArea;
    @Nullable
    private String areaBitmapFilePath;

    /**
     * Only one of area and exerciseArea is set on each instance; the one the chosen constructor
     * does not take stays null.
     */
    public BitmapArea(@NonNull JCMArea area, @Nullable String areaBitmapFilePath) {
        this.area = area;
        this.areaBitmapFilePath = areaBitmapFilePath;
    }

    public BitmapArea(@NonNull JCEArea exerciseArea, @Nullable String areaBitmapFilePath) {
        this.exerciseArea = exerciseArea;
        this.areaBitmapFilePath = areaBitmapFilePath;
    }

    @Nullable
    public JCMArea getArea() {
        return area;
    }

    @Nullable
    public String getAreaBitmapFilePath() {
        return areaBitmapFilePath;
    }

    @Nullable
    public Bitmap getCachedBitmap() {
        String bitmapFileName = getAreaBitmapFilePath();

        // Null and empty paths both skip the cache lookup and give null.
        if (!TextUtils.isEmpty(bitmapFileName)) {
            File cachedFile = ImagesThumbServiceConvertor.getCachedFile(bitmapFileName);
            if (cachedFile != null) {
                return SurfaceDataManager.getOptimizedBitmap(cachedFile);
            }
            return null;
        }

        return null;
    }

    @Nullable
    public Bitmap getDisplayBitmap() {
        String bitmapFileName = getAreaBitmapFilePath();

        if (!TextUtils.isEmpty(bitmapFileName)) {
            File bitmapFile = new File(bitmapFileName);
            return SurfaceDataManager.getOptimizedBitmap(bitmapFile);
        }

        return null;
    }

    @Nullable
    public JCEArea getExerciseArea() {
        return exerciseArea;
    }

    public boolean isBitmapPathAvailable() {
        return !TextUtils.isEmpty(areaBitmapFilePath);
    }

    /**
     * Each call decodes a fresh bitmap and recycles it in finally, so no bitmap outlives the call.
     * The boolean passed on tells SurfaceDataManager whether the bitmap came from the cache
     * lookup. Any Throwable, Errors included, is logged and the method returns false, as it also
     * does when neither bitmap can be obtained.
     */
    public boolean isInClickArea(double proportionX, double proportionY) {
        if (isBitmapPathAvailable()) {
            boolean result = false;
            Bitmap bitmap = null;
            try {
                bitmap = getCachedBitmap();
                if (bitmap != null) {
                    return SurfaceDataManager.isPointOnBitmapClickableArea(bitmap, proportionX, proportionY, true);
                }

                bitmap = getDisplayBitmap();
                if (bitmap != null) {
                    return SurfaceDataManager.isPointOnBitmapClickableArea(bitmap, proportionX, proportionY, false);
                }

            } catch (Throwable e) {
                Logger.e("BitmapArea", "isInClickArea(double proportionX, double proportionY)", e);
            } finally {
                AppUtils.recycleBitmap(bitmap);
            }
            return result;
        } else {
            return false;
        }
    }
}
