package air.com.musclemotion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource pipeline: a layout of the app, linked by aapt2, inflates the app's own view class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: inflating a layout needs none of App's start
public class ResourcePipelineTest {

    @Test
    public void inflatesAppLayoutWithAppView() {
        Application app = RuntimeEnvironment.getApplication();
        // inflated in the app's theme, as its activities are
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.fragment_sub_joint_movement, null, false);
        GestureFriendlyRecyclerView list = root.findViewById(R.id.rv_sub_joint_movement);
        list.setLayoutManager(new LinearLayoutManager(app));
        assertTrue(list.getAllowIntercept());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0);
        list.setAllowIntercept(false);
        assertFalse(list.onInterceptTouchEvent(down));
        assertTrue(air.com.musclemotion.R.id.rv_sub_joint_movement == R.id.rv_sub_joint_movement);
    }
}
