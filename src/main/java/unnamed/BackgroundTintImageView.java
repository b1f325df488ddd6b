/*
 * An ImageView that forwards its own animation start and end to one optional listener, and
 * recolors a ShapeDrawable background in place instead of replacing it. The listener is read from
 * the public field at each callback, so it can be set, swapped or cleared at any time.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class BackgroundTintImageView extends ImageView {
    /**
     * Last color applied to a ShapeDrawable background; it keeps its previous value (0 at first)
     * when the background is any other drawable or none.
     */
    public int backgroundColor;
    public Animation.AnimationListener animationListener;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener onAnimationEnd = this.animationListener;
        if (onAnimationEnd != null) {
            onAnimationEnd.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener onAnimationStart = this.animationListener;
        if (onAnimationStart != null) {
            onAnimationStart.onAnimationStart(getAnimation());
        }
    }

    public BackgroundTintImageView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }
    }
}
