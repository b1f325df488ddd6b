/*
 * An animator update listener that fades one duplicate Filament material on a viewer's renderable.
 * Each frame it writes the animated alpha into baseColorFactor and, when invert is set, scales the
 * pivot colour's alpha into emissiveFactor. It then assigns the material to the primitive picked
 * by index and count.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.filament.MaterialInstance;

public final class MaterialFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final RgbaColor pivot;
    public final int count;
    public final FilamentModelViewer target;
    public final MaterialInstance material;
    public final boolean invert;
    /**
     * 0 for the first constructor and 1 for the second; in mode 0 a frame whose factor is exactly
     * 1 writes nothing.
     */
    public final int mode;

    public MaterialFadeListener(MaterialInstance instance, FilamentModelViewer viewer, int index, int count, RgbaColor pivot, boolean invert) {
        this.mode = 0;
        this.material = instance;
        this.target = viewer;
        this.index = index;
        this.count = count;
        this.pivot = pivot;
        this.invert = invert;
    }

    public MaterialFadeListener(MaterialInstance instance, boolean invert, RgbaColor pivot, FilamentModelViewer viewer, int index, int count) {
        this.mode = 1;
        this.material = instance;
        this.invert = invert;
        this.pivot = pivot;
        this.target = viewer;
        this.index = index;
        this.count = count;
    }

    /**
     * Each frame sets the duplicate material's alpha to the animated value (and, for a
     * highlighted part, its glow in the part's colour), and puts it on the primitive. A missing
     * duplicate (nothing to fade) does nothing.
     */
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object obj = animator.getAnimatedValue();
        // A non-Float animated value counts as fully opaque (1).
        float factor = obj instanceof Float ? (Float) obj : 1f;
        MaterialInstance mi = this.material;
        if (mi == null || (this.mode == 0 && factor == 1f)) {
            return;
        }
        mi.g("baseColorFactor", 1.0f, 1.0f, 1.0f, factor);
        if (this.invert && mi.b().d("emissiveFactor")) {
            // Only the alpha is scaled: a pivot alpha of 0.8 at factor 0.5 writes 0.4, and r, g, b
            // stay as they are.
            mi.g("emissiveFactor", this.pivot.r, this.pivot.g, this.pivot.b, this.pivot.a * factor);
        }
        FilamentEntityUtils.setMaterialInstance(this.target.getRenderableManager(), this.index, this.count, mi);
    }
}
