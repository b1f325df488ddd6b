/*
 * A drawable that fills half of an ellipse, facing the side given by Direction, as a pie wedge in
 * one paint colour. It doubles the canvas along the cut axis so the remaining half fills the whole
 * bounds, and save/restore keeps that transform from leaking to later drawing.
 */
package air.com.musclemotion.view.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class SemiCircleDrawable extends Drawable {

    private static final int DEFAULT_COLOR = Color.parseColor("#ffb800");

    private int color;
    private Paint paint;
    private Direction angle;
    private RectF rectF;

    public SemiCircleDrawable() {
        this(DEFAULT_COLOR, Direction.RIGHT);
    }

    public SemiCircleDrawable(int color, Direction angle) {
        this.color = color;
        this.angle = angle;
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rectF = new RectF();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        Rect bounds = getBounds();
        if (angle == Direction.LEFT || angle == Direction.RIGHT) {
            // Example for bounds 0..100 wide: scaling by 2 makes the oval span 0..200 px. LEFT
            // draws its left half at 0..100. For RIGHT, shifting by -50 scaled units (-100 px)
            // moves the oval to -100..100, leaving the right half on 0..100. This trace assumes
            // the bounds start at 0.
            canvas.scale(2F, 1F);
            if (angle == Direction.RIGHT) {
                canvas.translate(-bounds.right / 2, 0);
            }
        } else {
            canvas.scale(1F, 2F);
            if (angle == Direction.BOTTOM) {
                canvas.translate(0, -bounds.bottom / 2);
            }
        }
        rectF.set(bounds);

        // Arc angles are clockwise from the positive x axis. Starting at 90 (bottom) and sweeping
        // 180 gives the left half, 270 gives the right, -180 gives the top and 0 gives the bottom.
        // Passing useCenter as true closes each arc through the centre.
        if (angle == Direction.LEFT) {
            canvas.drawArc(rectF, 90F, 180F, true, paint);
        } else if (angle == Direction.TOP) {
            canvas.drawArc(rectF, -180F, 180F, true, paint);
        } else if (angle == Direction.RIGHT) {
            canvas.drawArc(rectF, 270F, 180F, true, paint);
        } else if (angle == Direction.BOTTOM) {
            canvas.drawArc(rectF, 0F, 180F, true, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public int getColor() {
        return color;
    }

    /**
     * The paint is updated too, so the new colour appears on the next draw.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public enum Direction {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
