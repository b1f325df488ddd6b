/*
 * Wraps another drawable constant state. Theme and configuration queries pass straight through,
 * and each newDrawable variant builds a StaticIndicatorDrawable around a fresh drawable from the
 * wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState state;

    public VectorConstantState(Drawable.ConstantState state) {
        this.state = state;
    }

    @Override
    public final boolean canApplyTheme() {
        return state.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return state.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper vectorDrawable = new StaticIndicatorDrawable();
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable
        // throws ClassCastException.
        vectorDrawable.vectorDrawable = (VectorDrawable) state.newDrawable();
        return vectorDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableWrapper vectorDrawable = new StaticIndicatorDrawable();
        // Same as above, with the given resources passed to the wrapped state.
        vectorDrawable.vectorDrawable = (VectorDrawable) state.newDrawable(res);
        return vectorDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableWrapper vectorDrawable = new StaticIndicatorDrawable();
        // Here both the resources and the theme reach the wrapped state.
        vectorDrawable.vectorDrawable = (VectorDrawable) state.newDrawable(res, theme);
        return vectorDrawable;
    }
}
