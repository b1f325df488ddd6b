/*
 * Paints translucent filled rectangles for a map of rectangles to highlight kinds, while taking no
 * touches, focus or accessibility role. Colours and opacity are fixed from a spec at construction;
 * each kind picks one of three paints, and a kind without a paint is skipped. Rectangles are in
 * the anchor view's local coordinates and are shifted on every draw by the offset between this
 * view and the anchor. The rects field starts empty and is read afresh on each draw.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Map;

public final class OverlayView extends View {

    public final View anchor;
    public Map<Rect, HighlightKind> rects;

    public final int[] screenLocation, anchorLocation;

    public final Paint primaryPaint, secondaryPaint, tertiaryPaint;
    public final int alpha;

    public OverlayView(Context context, OverlaySpec spec, View anchor) {
        super(context);
        this.anchor             = anchor;
        this.rects         = Defaults2.EMPTY_MAP;

        this.screenLocation = new int[2];
        this.anchorLocation = new int[2];

        // A missing colour leaves that paint null, so the kinds mapped to it are never drawn.
        this.primaryPaint   = spec.primaryColor != null ? createPaint(spec.primaryColor.intValue()) : null;
        this.secondaryPaint = spec.secondaryColor != null ? createPaint(spec.secondaryColor.intValue()) : null;
        this.tertiaryPaint  = spec.tertiaryColor != null ? createPaint(spec.tertiaryColor.intValue()) : null;

        // Opacity is clamped to 0..1 and scaled to 0..255: 0.4 gives 102, and an out-of-range 1.5
        // gives 255.
        this.alpha = (int) (255F * RangeUtils.coerceIn(spec.opacity, 0F, 1F));

        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        getLocationOnScreen(screenLocation);
        anchor.getLocationOnScreen(anchorLocation);
        // dx and dy move a rect from anchor coordinates into this view's: with this view at screen
        // x 100 and the anchor at 40, dx is 60, so anchor x 70 is drawn at 10.
        int dx = screenLocation[0] - anchorLocation[0];
        int dy = screenLocation[1] - anchorLocation[1];

        if (rects.isEmpty()) return;

        // The layer applies alpha once to the combined result rather than to each rect separately;
        // restoreToCount composites it.
        int layer = canvas.saveLayerAlpha(0F, 0F, getWidth(), getHeight(), alpha);

        // Entries are drawn in the order FolderComparator sets, so later rects paint over earlier
        // ones where they overlap.
        for (Map.Entry<Rect, HighlightKind> e : (List<Map.Entry<Rect, HighlightKind>>) CollectionsKt.sortedWith(new FolderComparator(8), rects.entrySet())) {
            Rect r = e.getKey(); HighlightKind kind = e.getValue();

            // the first kind is not drawn
            Paint paint;
            // Ordinals 3 and 4 share the primary paint; any ordinal past 4 goes to
            // Unreachable.fail.
            switch (kind.ordinal()) {
                case 0:
                    paint = null;
                    break;
                case 1:
                    paint = tertiaryPaint;
                    break;
                case 2:
                    paint = secondaryPaint;
                    break;
                case 3: case 4:
                    paint = primaryPaint;
                    break;
                default:
                    Unreachable.fail(); return;
            }

            if (paint == null) continue;

            canvas.drawRect(r.left - dx, r.top - dy, r.right - dx, r.bottom - dy, paint);
        }

        canvas.restoreToCount(layer);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches are never consumed, so they reach the views beneath.
        return false;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Redraws only when the new size is non-zero in both directions.
        if (w > 0 && h > 0) invalidate();
    }

}
