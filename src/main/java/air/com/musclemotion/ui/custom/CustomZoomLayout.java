/*
 * A ZoomLayout that decides, on each touch event, whether its ancestors may intercept the gesture.
 * While it is zoomed in or being pinched it keeps the touch stream; otherwise scrolling parents
 * can take it. It also measures itself to the full size of the incoming measure specs.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.otaliastudios.zoom.ZoomLayout;

public final class CustomZoomLayout extends ZoomLayout {

    public CustomZoomLayout(Context context) {
        super(context);
    }

    public CustomZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Anything within 0.01 of the minimum zoom counts as not zoomed. For example, zoom 1.005
        // with a minimum of 1.0 lets the parent intercept, while 1.5 blocks it.
        if (getZoom() - getMinZoom() < 0.01) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A second finger, or a zoom above 1, keeps the gesture here. A single-finger touch at
        // zoom 1 or less releases it to the parent.
        boolean pinchEvent = event.getPointerCount() > 1;
        boolean zoomEvent = getZoom() > 1;
        if (pinchEvent || zoomEvent) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size part of each spec is used whatever its mode, so an AT_MOST 1080 width still
        // yields 1080. The children are then measured with the same specs.
        setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
        );

        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

}
