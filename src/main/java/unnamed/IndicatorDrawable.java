/*
 * Draws a progress indicator made of animated segments over an optional track, with a
 * DrawingDelegate doing the geometry and painting and an AnimatorDelegate holding the segment list
 * and its animation. When a static drawable is set and system animations are off, both drawing and
 * visibility changes go to it. Otherwise the track is painted either in one full sweep or only in
 * the gaps between segments, and each segment is drawn on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndicatorDrawable extends BaseIndicatorDrawable {
    public StaticIndicatorDrawable staticDrawable;
    public DrawingDelegate drawingDelegate;
    public AnimatorDelegate animatorDelegate;

    public IndicatorDrawable(Context context, IndicatorSpec spec) {
        super(context, spec);
    }

    @Override
    public void draw(Canvas canvas) {
        // getClipBounds returns false when the clip is empty, so there is nothing visible to draw
        // and the delegates are not touched.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        // With system animations turned off, the static drawable is shown instead.
        if (drawableState != null && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            if (staticDrawable != null) {
                staticDrawable.setBounds(getBounds());
                // Tinted with the first indicator color, so indicatorColors must hold at least one
                // entry.
                staticDrawable.setTint(spec.indicatorColors[0]);
                staticDrawable.draw(canvas);
                return;
            }
        }
        canvas.save();
        // The two flags tell the delegate whether each animator is running; a null animator counts
        // as not running.
        drawingDelegate.adjustCanvas(canvas, getBounds(), getGrowFraction(), primaryAnimator != null && primaryAnimator.isRunning(), secondaryAnimator != null && secondaryAnimator.isRunning());
        int indicatorTrackGapSize = spec.indicatorTrackGapSize;
        int indicatorColor = IndicatorDrawable.this.indicatorColor;
        boolean displayCircularTrack = (spec instanceof IndicatorSpec) && spec.trackVisible;
        // With a visible track, a zero gap size and no gap required, the track is one sweep from 0
        // to 1 drawn beneath the segments.
        boolean canDrawWithoutGap = displayCircularTrack && indicatorTrackGapSize == 0 && !spec.requiresGap(false);
        if (canDrawWithoutGap) {
            drawingDelegate.drawTrack(canvas, paint, 0.0f, 1.0f, spec.trackColor, indicatorColor, 0);
        } else if (displayCircularTrack) {
            // Both lookups assume at least one segment; with an empty list get(0) throws
            // IndexOutOfBoundsException.
            Segment2 firstSegment = (Segment2) ((ArrayList) animatorDelegate.segments).get(0);
            Segment2 lastSegment = (Segment2) CodecStrings.fromEnd(1, (ArrayList) animatorDelegate.segments);
            canvas.save();
            canvas.rotate(lastSegment.rotationDegrees);
            // Covers the wrap from the last segment to the first: a last segment ending at 0.8 and
            // a first starting at 0.1 give a track from 0.8 to 1.1, across the start point.
            drawingDelegate.drawTrack(canvas, paint, lastSegment.endFraction, firstSegment.startFraction + 1.0f, spec.trackColor, indicatorColor, indicatorTrackGapSize);
            canvas.restore();
        }
        for (int i = 0; i < ((ArrayList) animatorDelegate.segments).size(); i++) {
            Segment2 segment = (Segment2) ((ArrayList) animatorDelegate.segments).get(i);
            segment.animatedFraction = getAnimatedFraction();
            this.drawingDelegate.drawIndicator(canvas, this.paint, segment, this.indicatorColor);
            // Starting at i > 0 draws each gap between neighbours once; the wrap-around gap was
            // already drawn above.
            if (i > 0 && !canDrawWithoutGap && displayCircularTrack) {
                // Fill the track gap between the previous segment and this one.
                Segment2 prevSegment = (Segment2) ((ArrayList) animatorDelegate.segments).get(i - 1);
                this.drawingDelegate.drawTrack(canvas, this.paint, prevSegment.endFraction, segment.startFraction, spec.trackColor, this.indicatorColor, indicatorTrackGapSize);
            }
        }
        // Matches the save before adjustCanvas; the save and restore around the rotation are
        // already balanced.
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        // Width and height both come from the preferred size, so the intrinsic shape is square.
        return drawingDelegate.getPreferredSize();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawingDelegate.getPreferredSize();
    }

    @Override
    public boolean setVisibleAnimated(boolean changed, boolean restart, boolean animate) {
        boolean visible = super.setVisibleAnimated(changed, restart, animate);
        if (drawableState != null && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            StaticIndicatorDrawable staticDrawable = this.staticDrawable;
            if (staticDrawable != null) {
                // In the static mode the static drawable's result replaces super's and the
                // animator delegate is left untouched.
                return staticDrawable.setVisible(changed, restart);
            }
        }
        // The animator is stopped when the drawable reports it is not running, and started only
        // when visibility changed and animation was asked for; super's result is returned in both
        // cases.
        if (!isRunning()) {
            animatorDelegate.stopAnimator();
        }
        if (changed && animate) {
            animatorDelegate.startAnimator();
        }
        return visible;
    }
}
