/*
 * Wraps the circle page indicator so that any exception thrown while it handles a touch is logged
 * and swallowed rather than propagated.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AppCirclePageIndicator extends CirclePageIndicator {

    public AppCirclePageIndicator(Context context) {
        super(context);
    }

    public AppCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            Logger.e("AppCirclePageIndicator", "onTouchEvent(MotionEvent ev)", e);
            // Returning true reports the event as consumed, so the failed gesture is not passed on
            // to parent views.
            return true;
        }
    }
}
