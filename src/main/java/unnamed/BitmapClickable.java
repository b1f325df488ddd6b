/*
 * Immutable pair of a bitmap and its clickable bone area, with value equality over both fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapClickable {

	public final Bitmap bitmap;
	public final BoneClickableDomain area;

	public BitmapClickable(Bitmap bitmap, BoneClickableDomain area) {
		this.bitmap = bitmap;
		this.area = area;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof BitmapClickable) {
				BitmapClickable shapeClickable = (BitmapClickable)o;
				// Two instances are equal only when both the bitmap and the area are equal. This
				// matches hashCode, which combines the same two fields.
				return this.bitmap.equals(shapeClickable.bitmap) && this.area.equals(shapeClickable.area);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.area.hashCode() + this.bitmap.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return "BitmapClickable(bitmap=" + this.bitmap + ", area=" + this.area + ")";
	}
}
