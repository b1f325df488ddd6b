/*
 * Lets the user drag a view downward to dismiss a DialogFragment. A down event records the raw
 * start Y and a fresh VelocityTracker, and move events translate the view once the drag passes
 * dismissThreshold. A release either animates the view off by its height and then calls dismiss,
 * or springs it back to 0. The start Y, the drag flag and the tracker live in the passed-in holder
 * objects, which carry them from one event to the next.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Ref;

public final class TouchDismissListener implements View.OnTouchListener {
    /**
     * Raw screen Y of the last down event; move offsets are measured from it, so they stay correct
     * while the view itself is translated.
     */
    public final Ref.FloatRef dragStartHolder;
    public final DialogFragment onDismissed;
    /**
     * True once the current gesture has passed dismissThreshold; both down and release clear it.
     */
    public final Ref.BooleanRef dragState;
    public final int dismissThreshold;
    public final View draggedView;
    /**
     * Holds the live VelocityTracker, or null between gestures. Each release recycles it, and the
     * next down recycles any leftover tracker before obtaining a new one.
     */
    public final SerializableValueHolder velocityHolder;

    public TouchDismissListener(Ref.FloatRef dragStart, Ref.BooleanRef booleanRef, View view, SerializableValueHolder value, int i, DialogFragment dismissHandler) {
        this.dragStartHolder = dragStart;
        this.dragState = booleanRef;
        this.draggedView = view;
        this.velocityHolder = value;
        this.dismissThreshold = i;
        this.onDismissed = dismissHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        Ref.FloatRef dragStart = dragStartHolder;
        Ref.BooleanRef booleanRef = dragState;
        View view2 = draggedView;
        SerializableValueHolder valueHolder = velocityHolder;
        switch (action) {
            // Record the start Y, clear the drag flag and stop any running animation. An older
            // tracker is recycled before a new one is obtained.
            case MotionEvent.ACTION_DOWN:
                dragStart.element = event.getRawY();
                booleanRef.element = false;
                view2.animate().cancel();
                if (valueHolder.value != null) {
                    ((VelocityTracker) valueHolder.value).recycle();
                }
                valueHolder.value = VelocityTracker.obtain();
                if (((VelocityTracker) valueHolder.value) != null) {
                    ((VelocityTracker) valueHolder.value).addMovement(event);
                }
                // Consuming the down event is what makes the later move and up events reach this
                // listener.
                return true;
            // If no drag started, the tracker is freed and false is returned, so the event is not
            // consumed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float yVelocity;
                if (!booleanRef.element) {
                    if (((VelocityTracker) valueHolder.value) != null) {
                        ((VelocityTracker) valueHolder.value).recycle();
                    }
                    valueHolder.value = null;
                    return false;
                }
                if (((VelocityTracker) valueHolder.value) != null) {
                    ((VelocityTracker) valueHolder.value).addMovement(event);
                }
                if (((VelocityTracker) valueHolder.value) != null) {
                    ((VelocityTracker) valueHolder.value).computeCurrentVelocity(1000);
                }
                if (((VelocityTracker) valueHolder.value) != null) {
                    yVelocity = ((VelocityTracker) valueHolder.value).getYVelocity();
                } else {
                    yVelocity = 0.0f;
                }
                if (((VelocityTracker) valueHolder.value) != null) {
                    ((VelocityTracker) valueHolder.value).recycle();
                }
                valueHolder.value = null;
                // With height 800, a release at translation 401 dismisses, while 400 springs back
                // unless the velocity exceeds 300.
                float height = (float) view2.getHeight();
                float translationY = view2.getTranslationY();
                // Dismiss on a fast downward fling or when dragged past half the height
                if (yVelocity > 300.0f || translationY > 0.5f * height) {
                    // The slide to full height takes 200 ms, and dismiss runs only when that
                    // animation ends.
                    view2.animate().translationY(height).setDuration(200).withEndAction(this.onDismissed::dismiss).start();
                } else {
                    view2.animate().translationY(0.0f).setDuration(200).start();
                }
                booleanRef.element = false;
                return true;
            // A drag starts only once the finger is more than dismissThreshold pixels below the
            // start. For example, start 400, finger 450, threshold 24 gives offset 50, which starts
            // the drag.
            case MotionEvent.ACTION_MOVE:
                if (((VelocityTracker) valueHolder.value) != null) {
                    ((VelocityTracker) valueHolder.value).addMovement(event);
                }
                float rawY = event.getRawY() - dragStart.element;
                if (!booleanRef.element && rawY > (float) this.dismissThreshold) {
                    booleanRef.element = true;
                }
                // A negative offset, with the finger above the start, is not applied, so the view
                // never moves above its rest position.
                if (booleanRef.element && rawY > 0.0f) {
                    view2.setTranslationY(rawY);
                    return true;
                }
            // Move events that don't translate the view fall through to here and are still
            // consumed.
            default:
                return true;
        }
    }
}
