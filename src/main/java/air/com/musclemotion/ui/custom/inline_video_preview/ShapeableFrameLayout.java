/*
 * A frame layout that clips both its own drawing and its children's drawing to a path built from a
 * Material shape appearance model. The path is rebuilt from the model and the current bounds
 * whenever the size changes or a new model is set. Both draw passes clip the canvas to that shared
 * path inside a save and restore, so the clip does not carry over to drawing done after this view.
 */
package air.com.musclemotion.ui.custom.inline_video_preview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public final class ShapeableFrameLayout extends FrameLayout {

    /**
     * Shared provider that turns a model and a rectangle into a path. It fills the caller's path
     * and keeps no state of its own here.
     */
    public final ShapeAppearancePathProvider shapePathProvider;

    public final RectF shapeBounds;

    /**
     * One path object is reused across rebuilds. It holds no shape until the first size change or
     * model change fills it.
     */
    public final Path clipPath;
    public ShapeAppearanceModel shapeAppearanceModel;

    public ShapeableFrameLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public ShapeableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ShapeableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clipPath = new Path();
        this.shapeBounds = new RectF();
        this.shapePathProvider = ShapeAppearancePathProvider.getInstance();
        setClipChildren(true);
        setClipToPadding(true);
        // Square corners (rounded treatment of size 0) and plain edges until a model is set.
        this.shapeAppearanceModel = new ShapeAppearanceModel();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        // Dereferencing the canvas makes a null canvas fail here with a NullPointerException.
        canvas.getClass();
        // The returned count lets restoreToCount undo this clip along with any saves the
        // superclass leaves behind.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        // Same clip as in dispatchDraw, here applied to the view's own drawing, such as its
        // background.
        canvas.getClass();
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    public final ShapeAppearanceModel getShapeAppearanceModel() {
        return this.shapeAppearanceModel;
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Bounds run from the origin to the new size, so a 200 by 100 view gets a 200 by 100
        // shape. An interpolation of 1.0 applies the corner treatments in full.
        this.shapeBounds.set(0.0f, 0.0f, width, height);
        this.shapePathProvider.calculatePath(this.shapeAppearanceModel, null, 1.0f, this.shapeBounds, null, this.clipPath);
    }

    public final void setShapeAppearanceModel(ShapeAppearanceModel model) {
        model.getClass();
        this.shapeAppearanceModel = model;
        // Uses the current width and height. Before the first layout these are 0, so the path
        // stays degenerate until onSizeChanged rebuilds it.
        this.shapeBounds.set(0.0f, 0.0f, getWidth(), getHeight());
        this.shapePathProvider.calculatePath(this.shapeAppearanceModel, null, 1.0f, this.shapeBounds, null, this.clipPath);
        // Redraw so both draw passes pick up the new clip path.
        invalidate();
    }

    public ShapeableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the attributes and bit 4 drops the style attribute. The marker
        // is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
