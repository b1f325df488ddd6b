/*
 * Keeps a bottom sheet view clear of the status bar and sets the status bar icon style to suit it.
 * The constructor decides once whether the sheet's background color is light. setWindow records
 * the window's current light-status-bar setting. Every layout, position or state callback runs
 * applyInsets. While the sheet's top is above the top inset, applyInsets pads the sheet down by
 * the difference and applies the sheet's lightness. Once the top is at or below the inset and not
 * zero, it restores the recorded setting and removes the top padding. Without a window only the
 * padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class WindowInsetsListener extends ViewStateCallback {
    public Window window;
    public boolean shouldDarkenSystemBarBackground;
    public final SystemBarInsets callback;
    public final Boolean windowInsetsAnimationBackgroundColor;

    public WindowInsetsListener(View view, SystemBarInsets systemBarInsets) {
        this.callback = systemBarInsets;
        // The fill color of the behavior's shape background is used first; the view's background
        // tint list is the fallback when there is no shape background.
        ShapeBackground shapeBackground = BottomSheetBehavior.from(view).j;
        ColorStateList colorStateList;
        if (shapeBackground != null) {
            colorStateList = shapeBackground.state.fillColor;
        } else {
            colorStateList = view.getBackgroundTintList();
        }
        // Only the default color of the list is tested, so colors for pressed or other states do
        // not change the result.
        if (colorStateList != null) {
            this.windowInsetsAnimationBackgroundColor = Preconditions2.isLight(colorStateList.getDefaultColor());
            return;
        }
        // As a last resort the color list comes from the background drawable. If that gives null
        // too, the field stays null, and applyInsets then uses the window's recorded setting
        // instead.
        ColorStateList colorStateListF = MonitoredInputStream.getColorStateList(view.getBackground());
        Integer numValueOf = colorStateListF != null ? Integer.valueOf(colorStateListF.getDefaultColor()) : null;
        if (numValueOf != null) {
            this.windowInsetsAnimationBackgroundColor = Preconditions2.isLight(numValueOf.intValue());
        } else {
            this.windowInsetsAnimationBackgroundColor = null;
        }
    }

    @Override
    public final void onLayout(View view) {
        applyInsets(view);
    }

    @Override
    public final void onPositionChanged(View view) {
        applyInsets(view);
    }

    @Override
    public final void onStateChanged(int i, View view) {
        applyInsets(view);
    }

    // Pads the view below the status bar while it overlaps it and updates the status bar appearance.
    public final void applyInsets(View view) {
        int top = view.getTop();
        SystemBarInsets callback = this.callback;
        // Example: with a top inset of 80 and a view top of 30, the top padding becomes 50, so the
        // content starts just below the inset. A view top of 80 or more skips this branch.
        if (top < callback.getTopInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.windowInsetsAnimationBackgroundColor;
                // A null lightness from the constructor keeps the appearance that setWindow
                // recorded.
                boolean lightStatusBars = bool == null ? this.shouldDarkenSystemBarBackground : bool.booleanValue();
                View decorView = window.getDecorView();
                // The insets controller is chosen by SDK level, at 35, 30, 26 or lower, and each
                // one wraps the same window and decor-view helper.
                SearchActionHandler searchActionHandler = new SearchActionHandler(decorView);
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, searchActionHandler) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, searchActionHandler) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, searchActionHandler) : new InsetsControllerApi21(window, searchActionHandler)).setLightStatusBars(lightStatusBars);
            }
            view.setPadding(view.getPaddingLeft(), callback.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // A top of exactly 0 changes neither the padding nor the status bar. Any other top at or
        // below the inset restores the recorded appearance and clears the top padding.
        if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean lightStatusBars = this.shouldDarkenSystemBarBackground;
                View decorView = window2.getDecorView();
                SearchActionHandler searchActionHandler = new SearchActionHandler(decorView);
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window2, searchActionHandler) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window2, searchActionHandler) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window2, searchActionHandler) : new InsetsControllerApi21(window2, searchActionHandler)).setLightStatusBars(lightStatusBars);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again does nothing, so the appearance is read only when the
        // window changes. Passing null clears the window but keeps the old recorded flag.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                SearchActionHandler searchActionHandler = new SearchActionHandler(decorView);
                // The value read here is what applyInsets restores after the sheet's top leaves
                // the status bar area.
                this.shouldDarkenSystemBarBackground = (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, searchActionHandler) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, searchActionHandler) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, searchActionHandler) : new InsetsControllerApi21(window, searchActionHandler)).isLightStatusBars();
            }
        }
    }
}
