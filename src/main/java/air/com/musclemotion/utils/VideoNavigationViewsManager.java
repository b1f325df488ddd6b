/*
 * Switches an activity's system bars by orientation: portrait shows them and lets the content root
 * fit inside them, while any other orientation hides them in immersive mode with content drawn
 * edge to edge. Callers run configNavigationViews whenever orientation may have changed, and
 * onDestroy when the activity ends. The visibility listener and configNavigationViews share one
 * Handler, so a portrait switch cancels any pending re-hide.
 */
package air.com.musclemotion.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class VideoNavigationViewsManager {

    /**
     * Held weakly so this manager does not keep the activity reachable.
     */
    private WeakReference<Activity> activityWeakReference;
    private Handler handler = new Handler();

    public VideoNavigationViewsManager(@NonNull Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
        // Outside portrait, hide the system bars again shortly after they become visible
        activityWeakReference.get().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                visibility -> {
                    Activity current = activityWeakReference.get();
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) ==
                            0 && current != null
                            && current.getResources().getConfiguration().orientation
                            != Configuration.ORIENTATION_PORTRAIT) {
                        // Clearing first leaves one pending hide, so repeated visibility changes
                        // restart the 2000 ms delay instead of stacking.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(this::hideSystemUI, 2000);
                    }
                });
    }

    private void hideSystemUI() {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        activityWeakReference.get().getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private void showSystemUI() {
        // Keeping the layout flags means content does not shift when the bars reappear.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activityWeakReference.get().getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public void configNavigationViews() {
        if (activityWeakReference.get() == null) {
            return;
        }

        // The first child of android.R.id.content is the activity's layout root, which is null if
        // no content was set.
        View contentView = ((ViewGroup) activityWeakReference.get().findViewById(android.R.id.content))
                .getChildAt(0);

        int deviceOrient = activityWeakReference.get().getResources().getConfiguration().orientation;
        if (deviceOrient == Configuration.ORIENTATION_PORTRAIT) {
            if (contentView != null) {
                contentView.setFitsSystemWindows(true);
            }
            // Cancels a queued re-hide so the bars stay visible in portrait.
            handler.removeCallbacksAndMessages(null);
            showSystemUI();
        } else {
            if (contentView != null) {
                contentView.setFitsSystemWindows(false);
                // Clears padding that fitting system windows may have applied in portrait.
                contentView.setPadding(0, 0, 0, 0);
            }
            hideSystemUI();
        }
    }

    public void onDestroy() {
        // Drops any queued hideSystemUI so it cannot run after the activity ends.
        handler.removeCallbacksAndMessages(null);
    }
}
