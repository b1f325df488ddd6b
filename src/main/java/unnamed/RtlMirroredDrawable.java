/*
 * Wraps another drawable and, in a right-to-left layout, draws it flipped about its horizontal
 * center and reports its left and right padding swapped. Because it is auto-mirrored and answers
 * layout-direction changes with true, a new direction is followed by a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class RtlMirroredDrawable extends DelegatingDrawable
{

    public RtlMirroredDrawable(Drawable drawable)
    {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; any other direction draws the delegate
        // unchanged.
        if(getLayoutDirection() == 1)
        {
            float f = getBounds().exactCenterX();
            canvas.scale(-1F, 1.0F, f, 0.0F);
            super.draw(canvas);
            // A second scale by -1 cancels the first, returning the canvas to its prior transform
            // for later drawing.
            canvas.scale(-1F, 1.0F, f, 0.0F);
        } else
        {
            super.draw(canvas);
        }
    }

    @Override
    public final boolean getPadding(Rect rect)
    {
        boolean flag = delegate.getPadding(rect);
        // Swap horizontal padding for right-to-left layouts
        if(getLayoutDirection() == 1)
        {
            int i = rect.left;
            rect.left = rect.right;
            rect.right = i;
        }
        return flag;
    }

    @Override
    public final boolean isAutoMirrored()
    {
        return true;
    }

    @Override
    public final boolean onLayoutDirectionChanged(int i)
    {
        super.onLayoutDirectionChanged(i);
        // Returning true reports that the appearance changed, so the drawable gets redrawn in its
        // new direction.
        return true;
    }
}
