/*
 * Constant state for a shape drawable that also carries a rectangle. newDrawable builds a
 * RectShapeDrawable bound to this state, and the copy constructor shares the same RectF reference
 * with its source.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends MaterialShapeState {
    public final RectF rect;

    public RectDrawableState(ShapeAppearanceState shapeAppearanceState, RectF rect) {
        super(shapeAppearanceState);
        this.rect = rect;
    }

    @Override
    public final Drawable newDrawable() {
        RectShapeDrawable drawable = new RectShapeDrawable(this);
        // The state is attached directly and then the drawable is invalidated, so it is marked for
        // redraw once the state is in place.
        drawable.rectState = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectDrawableState(RectDrawableState rectDrawableState) {
        super(rectDrawableState);
        this.rect = rectDrawableState.rect;
    }
}
