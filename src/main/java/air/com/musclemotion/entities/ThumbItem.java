/*
 * In-memory thumbnail model keyed by id and type (image or video). It carries an optional local
 * file path, decoded animation frames and a filters list. clear() frees the animation's bitmaps,
 * and equals and hashCode look only at type and id.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.util.List;

public class ThumbItem {

    /**
     * Intended values for type; neither the constructor nor setType checks them.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private String id;
    private String imageUrl;
    private String filePath;
    private int type;
    private boolean isFree;
    private AnimationDrawable videoThumb;

    @Nullable
    private List<RealmString> filters;

    public ThumbItem(String imageUrl, String id, boolean isFree, int type) {
        this.imageUrl = imageUrl;
        this.id = id;
        this.isFree = isFree;
        this.type = type;
    }

    /**
     * Stops the animation, recycles each bitmap frame and detaches each frame's callback. The
     * videoThumb reference is kept afterwards, but its recycled bitmaps can no longer be drawn, so
     * a new one must be set before the item is shown again.
     */
    public void clear() {
        if (videoThumb != null) {
            try {
                videoThumb.stop();
            } catch (Exception ignored) {
            }
            // Each frame has its own try, so a failure on one frame does not stop the rest from
            // being released.
            for (int i = 0; i < videoThumb.getNumberOfFrames(); i++) {
                try {
                    Drawable drawable = videoThumb.getFrame(i);
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                    drawable.setCallback(null);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * URL, file path, free flag and filters are ignored here. Two items of type 1 with id "x" are
     * equal even with different URLs, and two items with null ids are equal if their types match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThumbItem aThumb = (ThumbItem) o;
        if (type != aThumb.type) return false;
        return id != null ? id.equals(aThumb.id) : aThumb.id == null;
    }

    public String getFilePath() {
        return filePath;
    }

    @Nullable
    public List<RealmString> getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public AnimationDrawable getVideoThumb() {
        return videoThumb;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. For example, type 2 with a null id gives 31*2 + 0 = 62.
        int result = type;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public ThumbItem setFilters(@Nullable List<RealmString> filters) {
        this.filters = filters;
        return this;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoThumb(AnimationDrawable videoThumb) {
        this.videoThumb = videoThumb;
    }
}
