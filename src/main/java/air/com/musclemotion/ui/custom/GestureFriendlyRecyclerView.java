/*
 * A RecyclerView whose interception of touch events can be switched off through allowIntercept,
 * which starts as true.
 */
package air.com.musclemotion.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureFriendlyRecyclerView extends RecyclerView {

    public boolean allowIntercept = true;

    public GestureFriendlyRecyclerView(Context context) {
        super(context);
    }

    public GestureFriendlyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureFriendlyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final boolean getAllowIntercept() {
        return allowIntercept;
    }

    public final void setAllowIntercept(boolean allowIntercept) {
        this.allowIntercept = allowIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With interception off this returns false for every event. The list then never takes a
        // gesture away from a child view that is already receiving it.
        return allowIntercept ? super.onInterceptTouchEvent(event) : false;
    }

}
