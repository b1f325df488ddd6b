/*
 * Frame overlay that watches every touch passing to its children and takes over the gesture when
 * three things hold: its GestureDetector reports the event handled, one finger is down, and no
 * zoomable descendant is zoomed in. On takeover it calls onSwipeDownListener; in every other case
 * FrameLayout's default interception decides.
 */
package air.com.musclemotion.ui.custom;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.otaliastudios.zoom.ZoomApi;

import java.util.Iterator;
import android.widget.FrameLayout;

import java.util.Objects;

import unnamed.SwipeGestureListener;

public final class SwipeDownGesturesInterceptorOverlay
    extends FrameLayout
{
    /**
     * Each constructor builds this detector the same way; its result for each event decides
     * whether the gesture is intercepted.
     */
    public final GestureDetector gestureDetector;

    /**
     * Null until set; a qualifying gesture is still intercepted without a listener.
     */
    public Function0 onSwipeDownListener;

    public SwipeDownGesturesInterceptorOverlay(Context context)
    {
        super(Objects.requireNonNull(context));

        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent)
    {
        boolean handled;
        boolean isMultiFinger;
        boolean hasMinimalAreaToNavigate;
        boolean shouldBeHandled;

        motionEvent.getClass();

        // Every event goes through the detector, even those not intercepted, so it sees the whole
        // gesture from its first event.
        handled = gestureDetector.onTouchEvent(motionEvent);

        isMultiFinger = (motionEvent.getPointerCount() > 1);
        hasMinimalAreaToNavigate = false;
        // Walks all descendants, not just direct children, so nested zoom views count too.
        Iterator<View> iterator = ViewGroupKt.getDescendants(this).iterator();

        while (iterator.hasNext()) {
            View next = iterator.next();

            if (!(next instanceof ZoomApi) && !(next instanceof CustomZoomLayout)) continue;

            ZoomApi iv = (ZoomApi) next;

            boolean isZoomedIn = false;
            // Zoom more than 0.01 above the minimum counts as zoomed in: zoom 1.5 with min 1.0
            // qualifies, while 1.005 does not.
            if (iv.getZoom() - iv.getMinZoom() > 0.01) {
                isZoomedIn = true;
            }

            if (isZoomedIn) {
                // a zoomed-in view keeps the touch events for itself
                hasMinimalAreaToNavigate = true;
            }
        }

        // Returning true makes Android cancel the child's gesture and send the following events to
        // this view.
        if (handled && !isMultiFinger && !hasMinimalAreaToNavigate) {
            Function0 listener;

            shouldBeHandled = true;
            listener = onSwipeDownListener;
            if (listener != null) {
                listener.invoke();
            }
        } else {
            shouldBeHandled = super.onInterceptTouchEvent(motionEvent);
        }
        return shouldBeHandled;
    }

    public final void setOnSwipeDownGestureListener(Function0<Unit> listener)
    {
        listener.getClass();
        onSwipeDownListener = listener;
    }

    public SwipeDownGesturesInterceptorOverlay(Context context, AttributeSet attributeSet, int i)
    {
        super(Objects.requireNonNull(context), attributeSet, i);

        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());
    }

    public SwipeDownGesturesInterceptorOverlay(Context context, AttributeSet attributeSet)
    {
        super(Objects.requireNonNull(context), attributeSet);

        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());
    }
}
