/*
 * Corner size set as a fixed value and capped by the bounds, so it is never more than half the
 * shorter side of the bounds.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
  public final float cornerSize;

  @Override
  public float getCornerSize(RectF bounds) {
    // Example: bounds 40 by 100 with cornerSize 30 give a cap of 20, so 20 is returned. A negative
    // cornerSize clamps to 0.
    final float maxCornerSize = Math.min(bounds.width() / 2, bounds.height() / 2);
    return Math2.clampFloat(cornerSize, 0, maxCornerSize);
  }

  public AbsoluteCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) object;
    return cornerSize == that.cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize});
  }
}
