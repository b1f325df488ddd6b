/*
 * Shared drawable state for a shape: appearance model, optional overlay, colors, tint, padding,
 * scale, translation, alpha, shadow and paint style, from which newDrawable creates pf6 instances.
 * The copy constructor copies every field by reference except padding, which gets its own Rect, so
 * edits to one state's padding do not reach the other.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialShapeState extends Drawable.ConstantState {

  public ShapeModelHolder shapeAppearance;
  public ShapeAppearanceOverlay shapeAppearanceOverlay;
  public ColorStateList fillColor = null;
  public ColorStateList strokeColor = null;
  public ColorStateList tintList = null;
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  public Rect padding = null;
  public float interpolation;
  public float scaleX = 1f;
  public float scaleY = 1f;
  public int alpha = 255;
  public float translationX = 0f;
  public float translationY = 0f;
  public int shadowRadius = 0;
  public int shadowAlpha = 0;
  public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

  public MaterialShapeState(MaterialShapeState orig) {
    shapeAppearance = orig.shapeAppearance;
    shapeAppearanceOverlay = orig.shapeAppearanceOverlay;
    interpolation = orig.interpolation;
    fillColor = orig.fillColor;
    strokeColor = orig.strokeColor;
    tintMode = orig.tintMode;
    tintList = orig.tintList;
    alpha = orig.alpha;
    scaleX = orig.scaleX;
    shadowAlpha = orig.shadowAlpha;
    scaleY = orig.scaleY;
    translationX = orig.translationX;
    translationY = orig.translationY;
    shadowRadius = orig.shadowRadius;
    paintStyle = orig.paintStyle;
    if (orig.padding != null) {
      padding = new Rect(orig.padding);
    }
  }

  /**
   * Only the appearance is set; every other field keeps its initializer, such as scale 1, alpha
   * 255 and tint mode SRC_IN.
   */
  public MaterialShapeState(ShapeModelHolder shapeAppearanceModel) {
    shapeAppearance = shapeAppearanceModel;
    shapeAppearanceOverlay = null;
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }

  /**
   * The drawable is created with this state, and both its initializedFromState and stateApplied
   * flags are set to true before it is returned.
   */
  @Override
  public Drawable newDrawable() {
    pf6 drawable = new pf6(this);
    drawable.initializedFromState = true;
    drawable.stateApplied = true;
    return drawable;
  }
}
