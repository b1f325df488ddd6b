/*
 * Extends LinearLayout.LayoutParams with three public fields: an int position, a MultiRoleHolder
 * and an Interpolator. Nothing in this class reads them, and each constructor only forwards to the
 * matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams
        extends LinearLayout.LayoutParams {
    public int position;
    public MultiRoleHolder info;
    public Interpolator interpolator;

    public AnimatedLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Inflation path: the superclass reads the layout width, height, weight and gravity attributes
     * from the attribute set.
     */
    public AnimatedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnimatedLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
