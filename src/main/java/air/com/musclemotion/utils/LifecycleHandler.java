/*
 * Tracks activities through the application lifecycle callbacks to tell when the app moves between
 * foreground and background. Activities are counted on create and destroy, and separately on start
 * and stop. When the started count drops to zero while some activity still exists, the app is
 * marked as background and the AppStateListener is told; the next start reports foreground. It
 * also remembers the latest created and the latest started activity.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Activity life cycle handler.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private int countCreated;
    /**
     * Started minus stopped activities; because a new activity starts before the previous one
     * stops, switching screens moves this 1, 2, 1 and never reaches zero.
     */
    private int activeActivityCount;

    private boolean isBackground = false;

    private volatile boolean isSkipDisconnectSocketForBackground = false;

    @Nullable
    private Activity aliveActivity;

    @Nullable
    private Activity activeActivity;

    @Nullable
    private AppStateListener appStateListener;

    public synchronized Activity getAliveActivity() {
        return aliveActivity;
    }

    public AppStateListener getAppStateListener() {
        return appStateListener;
    }

    public synchronized Activity getVisibleActivity() {
        return activeActivity;
    }

    public boolean isAnyActivityVisible() {
        return activeActivityCount > 0;
    }

    public final boolean isAppInBackground() {
        return isBackground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        aliveActivity = activity;
        ++countCreated;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        --countCreated;

        Activity aliveActivity = getAliveActivity();

        if (aliveActivity != null && aliveActivity.equals(activity)) {
            resetAliveActivity();
        }

        // Once every activity is destroyed the flag is cleared, so a fresh launch is not reported
        // as a return to foreground.
        if (countCreated == 0 ) {
            isBackground = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivity = activity;
        // Checked before the counter is raised: after A stops (count 0, background) and A starts
        // again, this reports foreground, then the count becomes 1.
        if (isBackground) {
            isBackground = false;
            Logger.i("LifecycleHandler", "app goes to foreground");
            if (appStateListener != null) {
                appStateListener.onGoToForeground();
            }
        }

        ++activeActivityCount;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //empty
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //empty
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        Activity currentActivity = getVisibleActivity();
        // The visible activity is cleared only if it is the one stopping, since a newer activity
        // may already have replaced it.
        if (currentActivity != null && currentActivity.equals(activity)) {
            resetActiveActivity();
        }

        --activeActivityCount;
        if (activeActivityCount == 0 && countCreated > 0) {
            isBackground = true;
            if (appStateListener != null) {
                appStateListener.onGoToBackground();
            }
            Logger.i("LifecycleHandler", "app goes to background");
        }
    }

    public synchronized void resetActiveActivity() {
        this.activeActivity = null;
    }

    public synchronized void resetAliveActivity() {
        this.aliveActivity = null;
    }

    public void setAppStateListener(AppStateListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    public interface AppStateListener {
        void onGoToForeground();

        void onGoToBackground();
    }
}
