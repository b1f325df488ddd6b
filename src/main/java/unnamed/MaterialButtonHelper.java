/*
 * Builds and restyles a material button's background. The background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable, with an opaque shape drawable as
 * the ripple mask. updateBackground() creates that stack from the shape, tint, stroke and inset
 * fields and installs it on the button. getLayer() pulls the two shape layers back out so
 * updateShape() and updateTint() can restyle them in place; until updateBackground() has run,
 * those methods find nothing to change. setInsets() shifts the button's padding by the change in
 * each inset.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {
    /**
     * The current insets, applied to the InsetDrawable and already folded into the button's
     * padding. setInsets() uses the old values to undo that.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton button;
    public boolean checkable;
    /**
     * The ripple mask. It is replaced each time updateBackground() runs.
     */
    public MaterialShapeDrawable foregroundDrawable;
    public RippleShapeHolder rippleShape;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    public ShapeAppearanceHolder shapeAppearance;
    public ShapeModelHolder shapeModel;
    /**
     * Applied as the stroke width of both shape layers.
     */
    public int strokeWidth;
    public ColorStateList strokeColor;
    /**
     * While false, setInsets() rebuilds the whole background so the new insets reach the
     * InsetDrawable.
     */
    public boolean initialized = false;
    /**
     * When true, the surface layer strokes in the theme's colorSurface; otherwise its stroke color
     * is 0, which is fully transparent.
     */
    public boolean useSurfaceColor = false;
    public boolean isLocked = false;
    public boolean isAnimated = true;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public int elevation;
    /**
     * Passed to the background layer each time the background is rebuilt.
     */
    public int rippleAlpha;

    public MaterialButtonHelper(MaterialButton mbtn, ShapeModelHolder shapeModel) {
        this.button = mbtn;
        this.shapeModel = shapeModel;
    }

    // true selects the surface-stroke layer, false the background layer.
    public final MaterialShapeDrawable getLayer(boolean isDepressed) {
        RippleDrawable container = this.rippleDrawable;
        // Returns null before updateBackground() has built the ripple. Otherwise layer 0 of the
        // ripple is the InsetDrawable, whose LayerDrawable holds the surface layer at index 0 and
        // the background at index 1.
        if (container == null || container.getNumberOfLayers() <= 0) {
            return null;
        }
        InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
        LayerDrawable stateLayerList = (LayerDrawable) insetDrawable.getDrawable();
        Drawable drawable = stateLayerList.getDrawable(!isDepressed ? 1 : 0);
        return (MaterialShapeDrawable) drawable;
    }

    public final void setInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        int originalPaddingStart = this.button.getPaddingStart();
        int originalPaddingTop = this.button.getPaddingTop();
        int originalPaddingEnd = this.button.getPaddingEnd();
        int originalPaddingBottom = this.button.getPaddingBottom();
        int previousInsetLeft = this.insetLeft;
        int previousInsetTop = this.insetTop;
        int previousInsetRight = this.insetRight;
        int previousInsetBottom = this.insetBottom;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
        // Until initialized is set, the background is rebuilt so the InsetDrawable picks up the
        // new insets; afterwards only the padding moves.
        if (!initialized) {
            updateBackground();
        }
        // Padding is read before the fields change so only the difference is applied. For example,
        // top padding 20 with old top inset 6 and new top inset 10 becomes 20 + 10 - 6 = 24.
        this.button.setPaddingRelative(
                originalPaddingStart + insetLeft - previousInsetLeft,
                originalPaddingTop + insetTop - previousInsetTop,
                originalPaddingEnd + insetRight - previousInsetRight,
                originalPaddingBottom + insetBottom - previousInsetBottom
        );
    }

    /**
     * Rebuilds the whole drawable stack from the current fields and installs it, replacing
     * foregroundDrawable and rippleDrawable. Inset or ripple-color changes need this rebuild,
     * since updateShape() and updateTint() only restyle layers that already exist.
     */
    public final void updateBackground() {
        var baseInsetDrawable = new MaterialShapeDrawable(shapeModel);
        if (shapeAppearance != null) {
            baseInsetDrawable.q(shapeAppearance);
        }
        if (rippleShape != null) {
            baseInsetDrawable.w0 = rippleShape;
        }
        baseInsetDrawable.o(button.getContext());
        baseInsetDrawable.setTintList(tintList);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            baseInsetDrawable.setTintMode(tintMode);
        }
        float strokeWidth = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        baseInsetDrawable.T.strokeWidth = strokeWidth;
        baseInsetDrawable.invalidateSelf();
        ShapeDrawableState baseState = baseInsetDrawable.T;
        // The stroke color list is compared by reference, and the drawable's state is refreshed
        // only when a different list is set.
        if (baseState.strokeColor != strokeColor) {
            baseState.strokeColor = strokeColor;
            baseInsetDrawable.onStateChange(baseInsetDrawable.getState());
        }

        var maskDrawable = new MaterialShapeDrawable(shapeModel);
        if (shapeAppearance != null) {
            maskDrawable.q(shapeAppearance);
        }
        // Tint 0 is fully transparent.
        maskDrawable.setTint(0);
        float strokeWidth2 = this.strokeWidth;
        int surfaceColor = useSurfaceColor ?
                Preconditions2.getColor(button.getContext(), ViewFinder.resolveAttribute(R.attr.colorSurface, button)) :
                0;
        maskDrawable.T.strokeWidth = strokeWidth2;
        maskDrawable.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState maskState = maskDrawable.T;
        if (maskState.strokeColor != surfaceStroke) {
            maskState.strokeColor = surfaceStroke;
            maskDrawable.onStateChange(maskDrawable.getState());
        }

        foregroundDrawable = new MaterialShapeDrawable(shapeModel);
        if (shapeAppearance != null) {
            foregroundDrawable.q(shapeAppearance);
        }
        // -1 is opaque white, so the mask covers the whole shape.
        this.foregroundDrawable.setTint(-1);
        final ColorStateList rippleColorList =
                RippleColorUtils.ensureOpaqueDefault(rippleColor);
        // The surface layer comes first, so it is drawn beneath the background layer, matching the
        // indexes getLayer() reads.
        var currentDrawable = new InsetDrawable(
                new LayerDrawable(new Drawable[] {maskDrawable, baseInsetDrawable})
                ,insetLeft , insetTop, insetRight, insetBottom
        );
        rippleDrawable = new RippleDrawable(rippleColorList, currentDrawable, foregroundDrawable);
        FocusRingDrawable.e(button.getContext(), rippleDrawable, null);

        button.setInternalBackground(rippleDrawable);
        // getLayer() reads the rippleDrawable field, so this must follow the assignment above. The
        // background layer then takes the button's current drawable state.
        MaterialShapeDrawable layer = getLayer(false);
        if (layer != null) {
            layer.r(rippleAlpha);
            layer.setState(button.getDrawableState());
        }

        // Looks for a focus ring in the button's background: directly, inside a wrapper, or among
        // its top-level layers. If one is found, it is pointed at the background layer through a
        // weak reference.
        Drawable buttonBackground = button.getBackground();
        FocusRingDrawable ring = null;
        if (buttonBackground instanceof FocusRingDrawable) {
            ring = (FocusRingDrawable) buttonBackground;
        } else if (buttonBackground instanceof DrawableWrapper && (((DrawableWrapper) buttonBackground).getDrawable() instanceof FocusRingDrawable)) {
            ring = (FocusRingDrawable) ((DrawableWrapper) buttonBackground).getDrawable();
        } else if (buttonBackground instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) buttonBackground;
            for (int i = 0; i < ld.getNumberOfLayers(); i++) {
                Drawable layerDrawable = ld.getDrawable(i);
                if (layerDrawable instanceof FocusRingDrawable) {
                    ring = (FocusRingDrawable) layerDrawable;
                    break;
                }
            }
        }

        if (ring != null) {
            ring.Z = new WeakReference<>(layer);
        }
    }

    /**
     * Pushes the current shape model, plus any shape appearance, onto both layers and onto the
     * ripple's mask layer. A mask that is not a MaterialShapeDrawable gets a converted model. Each
     * target is skipped when absent, so before updateBackground() this does nothing.
     */
    public final void updateShape() {
        MaterialShapeDrawable layer = getLayer(false);
        if (layer != null) {
            layer.v(shapeModel);
            if (shapeAppearance != null) {
                layer.q(shapeAppearance);
            }
        }
        var layerTwo = getLayer(true);
        if (layerTwo != null) {
            layerTwo.v(shapeModel);
            if (shapeAppearance != null) {
                layerTwo.q(shapeAppearance);
            }
        }

        final ShapeAppearanceDrawable s;
        if (rippleDrawable != null && rippleDrawable.findDrawableByLayerId(android.R.id.mask) instanceof ShapeAppearanceDrawable) {
            s = (ShapeAppearanceDrawable) rippleDrawable.findDrawableByLayerId(android.R.id.mask);
        } else {
            s = null;
        }
        final var maskDrawable = s;
        if (maskDrawable != null) {
            if (maskDrawable instanceof MaterialShapeDrawable) {
                var materialMaskDrawable = (MaterialShapeDrawable) maskDrawable;
                materialMaskDrawable.v(shapeModel);
                if (shapeAppearance != null) {
                    materialMaskDrawable.q(shapeAppearance);
                }
            } else {
                maskDrawable.setShapeAppearanceModel(shapeModel.toShapeAppearanceModel());
            }
        }
    }

    /**
     * Reapplies stroke width and color to the background layer. Only when that layer exists is the
     * surface stroke reapplied to the other layer. The surface color stays 0 unless
     * useSurfaceColor is set.
     */
    public final void updateTint() {
        int surfaceColor = 0;
        MaterialShapeDrawable layer = getLayer(false);
        MaterialShapeDrawable layerTwo = getLayer(true);
        if (layer != null) {
            float strokeWidth = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            layer.T.strokeWidth = strokeWidth;
            layer.invalidateSelf();
            ShapeDrawableState layerState = layer.T;
            if (layerState.strokeColor != strokeColor) {
                layerState.strokeColor = strokeColor;
                layer.onStateChange(layer.getState());
            }
            if (layerTwo != null) {
                float f = this.strokeWidth;
                if (useSurfaceColor) {
                    surfaceColor = Preconditions2.getColor(
                            button.getContext(), ViewFinder.resolveAttribute(R.attr.colorSurface, button)
                    );
                }
                layerTwo.T.strokeWidth = f;
                layerTwo.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState layerTwoState = layerTwo.T;
                if (layerTwoState.strokeColor != surfaceStroke) {
                    layerTwoState.strokeColor = surfaceStroke;
                    layerTwo.onStateChange(layerTwo.getState());
                }
            }
        }
    }
}
