/*
 * Catches touches on a background area and tells taps from drags using the system touch slop. A
 * gesture that never moves farther than the slop from its down point counts as a tap, and
 * onTapOutside runs when it is released. Once a gesture passes the slop, that move, later moves
 * and the final up or cancel go to modelSurface instead. Both targets are optional and are set
 * from outside.
 */
package air.com.musclemotion.ui.custom;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class AnatomySearchBackground extends View {

    /**
     * Density-scaled distance in pixels that a finger may move and still count as a tap.
     */
    public final int touchSlop;

    public float downX;

    public float downY;

    /**
     * Once set, it stays true for the rest of the gesture; it is cleared on down and again on up
     * or cancel.
     */
    public boolean isDragging;

    public View modelSurface;

    public Function0<Unit> onTapOutside;

    public AnatomySearchBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    // Default-arguments constructor: bit 2 of the mask means the attributes were omitted
    public AnatomySearchBackground(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public AnatomySearchBackground(Context context) {
        // Mask bit 2 is set, so the attributes are passed as null.
        this(context, null, 2, null);
    }

    public final View getModelSurface() {

        return modelSurface;
    }

    public final Function0<Unit> getOnTapOutside() {
        return onTapOutside;
    }

    // A tap reports an outside tap; a drag beyond the touch slop is forwarded to the model surface
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Every branch returns true, so this view consumes all events.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                isDragging = false;

                return true;
            // A cancel without a drag also runs onTapOutside, just like a release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    View view = modelSurface;
                    if (view != null) {
                        // modelSurface never gets the down event, so the first event it sees in a
                        // drag is a move. The coordinates stay in this view's space.
                        view.dispatchTouchEvent(motionEvent);
                    }
                } else {
                    Function0 booleanType2 = onTapOutside;
                    if (booleanType2 != null) {
                        booleanType2.invoke();
                    }
                }

                isDragging = false;

                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 24 and a down at (100,100), a move to (110,118) is
                // about 20.6 away and stays a tap. A move to (115,125) is about 29.2 away and
                // starts a drag.
                if (!isDragging && (float) Math.hypot((motionEvent.getX() - downX), (motionEvent.getY() - downY)) > (float) touchSlop) {
                    isDragging = true;
                }

                // Moves before the slop is crossed are never forwarded; forwarding starts with the
                // move that crosses it.
                if (isDragging) {
                    View view = modelSurface;
                    if (view != null) {
                        view.dispatchTouchEvent(motionEvent);
                    }
                }

                return true;
            default:
                return true;
        }
    }

    public final void setModelSurface(View view) {
        modelSurface = view;
    }

    public final void setOnTapOutside(Function0<Unit> booleanType2) {
        onTapOutside = booleanType2;
    }
}
