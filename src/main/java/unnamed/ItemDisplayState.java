/*
 * Immutable value object holding how an item is drawn: drawable, style, typeface, color, label and
 * the selected and enabled flags. equals compares all seven fields, and hashCode combines them in
 * the same order with the multiply-by-31 scheme, so states with equal fields hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class ItemDisplayState extends FilterList {
    public final Drawable drawable;
    public final ImageRequestConfig style;
    public final TypefaceKind typeface;
    public final ColorSpec color;
    public final String label;
    public final boolean selected;
    public final boolean enabled;

    public ItemDisplayState(Drawable drawable, ImageRequestConfig highlightStyle, TypefaceKind typeface, ColorSpec color, String labelValue, boolean selected, boolean enabled) {
        this.drawable = drawable;
        this.style = highlightStyle;
        this.typeface = typeface;
        this.color = color;
        this.label = labelValue;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequestConfig getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDisplayState)) {
            return false;
        }
        ItemDisplayState itemDisplayState = (ItemDisplayState) obj;
        // typeface is compared with ==, so two distinct TypefaceKind instances never count as
        // equal, even with the same content.
        return Intrinsics.areEqual(this.drawable, itemDisplayState.drawable) && this.style.equals(itemDisplayState.style) && this.typeface == itemDisplayState.typeface && Intrinsics.areEqual(this.color, itemDisplayState.color) && Intrinsics.areEqual(this.label, itemDisplayState.label) && this.selected == itemDisplayState.selected && this.enabled == itemDisplayState.enabled;
    }

    @Override
    public final int hashCode() {
        // drawable, style and typeface are hashed without null checks, so they must be non-null
        // here. color and label may be null and then hash as 0.
        int hashCode = (this.typeface.hashCode() + ((this.style.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        ColorSpec colorSpec = this.color;
        int colorHash = (hashCode + (colorSpec != null ? colorSpec.hashCode() : 0)) * 31;
        String labelValue = this.label;
        // HashHelper2.hashBoolean gets the running hash, 31 and selected. The hash of enabled is
        // then added without another multiply.
        int combined = HashHelper2.hashBoolean((colorHash + (labelValue != null ? labelValue.hashCode() : 0)) * 31, 31, this.selected);
        return Boolean.hashCode(this.enabled) + combined;
    }
}
