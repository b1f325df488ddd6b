package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout whose touch interception the drawer can switch off: while intercepts is true,
 * every touch goes to the children.
 */
public class CustomDrawerLayout extends DrawerLayout {

    private boolean intercepts;

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isIntercepts() {
        return intercepts;
    }

    public void setIntercepts(boolean intercepts) {
        this.intercepts = intercepts;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (intercepts) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
