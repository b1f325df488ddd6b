/*
 * Immutable value holding a screen position as floats and the full width and height as ints, with
 * field-wise equals, hashCode and toString.
 */
package unnamed;

public final class SubWindowInfo {
    public final float screenX;
    public final float screenY;
    public final int fullWidth;
    public final int fullHeight;

    public SubWindowInfo(float screenX, float screenY, int fullWidth, int fullHeight) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubWindowInfo)) {
            return false;
        }
        SubWindowInfo subWindowInfo = (SubWindowInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based hashing below, so equal objects always hash equally.
        if (Float.compare(this.screenX, subWindowInfo.screenX) != 0) {
            return false;
        }
        if (Float.compare(this.screenY, subWindowInfo.screenY) != 0) {
            return false;
        }

        return this.fullWidth == subWindowInfo.fullWidth && this.fullHeight == subWindowInfo.fullHeight;
    }

    @Override
    public final int hashCode() {
        // Folds x, y, width and height with the multiplier 31; for example, all zeros gives 0.
        int i = (Float.hashCode(this.screenX) * 31 + Float.floatToIntBits(this.screenY)) * 31;
        return Integer.hashCode(this.fullHeight) + ((i + this.fullWidth) * 31);
    }

    @Override
    public final String toString() {
        return "SubWindowInfo(screenX=" + this.screenX + ", screenY=" + this.screenY + ", fullWidth=" + this.fullWidth + ", fullHeight=" + this.fullHeight + ")";
    }
}
