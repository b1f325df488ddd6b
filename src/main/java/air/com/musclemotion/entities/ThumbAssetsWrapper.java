/*
 * In-memory wrapper that pairs an ExerciseItem with its thumbnail URL. After creation it gains a
 * downloaded image path and decoded animation frames. Whether the URL is a video is fixed in the
 * constructor, and availability is computed once and then cached.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.App;

import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ThumbAssetsWrapper {

    @NonNull
    public final ExerciseItem asset;
    @NonNull
    private final String thumbnailContentUrl;
    private final boolean isVideo;
    @SerializedName("comingsoon")
    @NonNull
    private boolean comingsoon;
    @Nullable
    private String imageFilePath;
    @Nullable
    private AnimationDrawable videoThumb;
    /**
     * null means not yet computed. The first call to either isAvailable overload fixes the value
     * for the life of the wrapper, even if premium status changes later.
     */
    private Boolean isAvailable;

    public ThumbAssetsWrapper(@NonNull ExerciseItem asset, @NonNull String thumbnailContentUrl) {
        this.asset = asset;
        this.thumbnailContentUrl = thumbnailContentUrl;
        // The suffix test is case-sensitive, so "clip.MP4" is treated as an image.
        this.isVideo = thumbnailContentUrl.endsWith(".mp4");
    }

    @Nullable
    public String getImageFilePath() {
        return imageFilePath;
    }

    public int getIndex() {
        return this.asset.getIndex();
    }

    @NonNull
    public String getThumbnailContentUrl() {
        return thumbnailContentUrl;
    }

    @Nullable
    public AnimationDrawable getVideoThumb() {
        return videoThumb;
    }

    public boolean isAvailable() {
        if (isAvailable == null) {
            // A free asset is always available; a paid one is available only when App reports
            // premium.
            isAvailable = !asset.isPaid() || App.getApp().isPremium();
        }
        return isAvailable;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public boolean isVideo() {
        return isVideo;
    }
    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setImageFilePath(@Nullable String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setVideoThumb(@Nullable AnimationDrawable videoThumb) {
        this.videoThumb = videoThumb;
    }

    /**
     * Takes the premium flag from the caller instead of App, but shares the same cache. For
     * example, isAvailable(false) on a paid asset caches false, and a later isAvailable(true)
     * still returns false.
     */
    public boolean isAvailable(boolean isPremium) {
        if (isAvailable == null) {
            isAvailable = !asset.isPaid() || isPremium;
        }
        return isAvailable;
    }
}
