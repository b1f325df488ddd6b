/*
 * Mutable set of styling and state values for a view, such as sizes, colours, text settings, icons
 * and callbacks, all held in public fields. resolveWidth and resolveHeight return the override
 * when it is set, and defaultSize when it is Integer.MIN_VALUE. For example, an override of
 * Integer.MIN_VALUE with a defaultSize of 48 resolves to 48. A new instance has overrides of 0,
 * which resolve to 0 and not to defaultSize.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ViewStyleState {
    public final int resolveHeight() {
        int i = this.heightOverride;
        return i != Integer.MIN_VALUE ? i : this.defaultSize;
    }

    public final int resolveWidth() {
        int i = this.widthOverride;
        return i != Integer.MIN_VALUE ? i : this.defaultSize;
    }

    public float alpha;
    public int backgroundColor;
    public boolean autoSizing;
    public int defaultSize;
    public int widthOverride;
    public int heightOverride;
    public long lastUpdateTime;
    public long startTime;
    public TransitionEffect changeListener;
    public AnimationType decoration;
    public boolean isEnabledState;
    public boolean isVisibleState;
    public float scale;
    public float elevation;
    public int strokeColor;
    public boolean isPressed;
    public boolean isChecked;
    public boolean isClickable;
    public boolean hasShadow;
    public boolean isBold;
    public boolean isItalic;
    public String label;
    public int textColor;
    public float textSize;
    public Edge typeface;
    public int textAppearance;
    public float lineSpacing;
    public float letterSpacing;
    public int maxLines;
    public int maxWidth;
    public int rightPadding;
    public int gravity;
    public RightIconSpec rightIcon;
    public int leftPadding;
    public int width;
    public Drawable background;
    public AccessorySpec accessory;
    public LeftIconSpec leftIcon;
    public int iconSize;
    public Integer cachedColor;
    public HasLifecycle transition;
    public DrawCallback drawCallback;
}
