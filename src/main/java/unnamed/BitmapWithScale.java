/*
 * Immutable pair of a Bitmap and its BitmapScale, compared by value.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWithScale {
    public final Bitmap bitmap;
    public final BitmapScale scale;

    public BitmapWithScale(Bitmap bitmap, BitmapScale scale) {
        // scale must be non-null, since getClass throws NullPointerException on null; bitmap is
        // not checked in the constructor.
        scale.getClass();
        this.bitmap = bitmap;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapWithScale) {
                BitmapWithScale bitmapWithScale = (BitmapWithScale) obj;
                // Equal only when the bitmaps are equal and s45.K returns true for the two scales.
                if (!this.bitmap.equals(bitmapWithScale.bitmap) || !s45.K(this.scale, bitmapWithScale.scale)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the bitmap hash times 31 plus the scale hash; e.g. hashes 2 and 5 give 67.
        return this.scale.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BitmapWithScale(bitmap=" + this.bitmap + ", scale=" + this.scale + ")";
    }
}
