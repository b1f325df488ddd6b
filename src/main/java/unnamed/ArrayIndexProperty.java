/*
 * Reads and writes one float slot, at a fixed index, of a ValueArrayDrawable's values array. A
 * write that changes the slot refreshes the ripple shape bounds and invalidates the drawable.
 */
package unnamed;

public final class ArrayIndexProperty extends Checks {
  public final int index;

  public ArrayIndexProperty(int i) {
    this.index = i;
  }

  @Override
  public final void setValue(Object obj, float f) {
    ValueArrayDrawable drawable = (ValueArrayDrawable) obj;
    float[] fArr = drawable.values;
    if (fArr != null) {
      int i = this.index;
      // Writing an equal value is skipped, so there is no ripple update or redraw. An index
      // outside the array throws ArrayIndexOutOfBoundsException.
      if (fArr[i] != f) {
        fArr[i] = f;
        RippleShapeHolder rippleShape = drawable.rippleShape;
        if (rippleShape != null) {
          rippleShape.update(drawable.getRippleBounds());
        }
        drawable.invalidateSelf();
      }
    }
  }

  @Override
  public final float getValue(Object obj) {
    float[] fArr = ((ValueArrayDrawable) obj).values;
    if (fArr != null) {
      return fArr[this.index];
    }
    // A drawable with no values array reads as zero.
    return 0.0f;
  }
}
