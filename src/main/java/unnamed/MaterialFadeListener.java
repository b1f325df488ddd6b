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
    public final int mode;

    /**
     * The two constructors differ only in parameter order. The order alone selects mode 0 or mode
     * 1.
     */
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

    public final void onAnimationUpdate(ValueAnimator animator) {
        float factor;
        Float value;
        switch(this.mode) {
            default: {
                Object obj = animator.getAnimatedValue();
                value = null;
                if(obj instanceof Float) {
                    value = (Float)obj;
                }
                // A non-Float animated value counts as 1f. This mode applies the update on every
                // frame, including at 1f, and does not reassign the material.
                factor = value != null ? ((Float)value).floatValue() : 1f;
                if(this.material != null) {
                    MetaTokenUtils.applyToMaterial(this.material, new FadeParameterUpdate(factor, this.invert, this.pivot, this.target, this.index, this.count, this.material));
                }
                return;
            }
            case 0: {
                Object obj = animator.getAnimatedValue();
                value = null;
                if(obj instanceof Float) {
                    value = (Float)obj;
                }

                float factor2 = value != null ? ((Float)value).floatValue() : 1f;
                MaterialInstance mi = this.material;
                // At exactly 1f nothing is applied. Otherwise the material is updated and then
                // reassigned to the asset at index and count. A null material skips both.
                if(mi != null && factor2 != 1f) {
                    MetaTokenUtils.applyToMaterial(mi, new FadeMaterialUpdate(mi, factor2, this.pivot, this.invert));
                    MetaTokenUtils.assignMaterial(this.target.getAsset(), this.index, this.count, mi);
                }

                return;
            }
        }
    }
}
