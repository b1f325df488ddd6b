/*
 * Reacts to a float progress value in one of two ways, chosen by kind. Kind 0 treats the target as
 * a SeekState: a value below 1 rewinds its transition group and notifies end listeners on the
 * detached clone parent, while a value of 1 or more notifies end on the group itself. Any other
 * kind treats the target as a DelayedProgressBar and schedules its hide so it stays up for at
 * least its minimum display time.
 */
package unnamed;

import android.os.SystemClock;

public final class AnimationFrameUpdater
    implements FloatCallback
{

    /**
     * The int becomes kind and selects the branch in onFloatChanged; obj must match that branch's
     * expected type or the cast there fails.
     */
    public AnimationFrameUpdater(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void onFloatChanged(float f)
    {
        int j = kind;
        Object obj = target;
        switch(j)
        {
        case 0: // '\0'
        {
            SeekState seekState = (SeekState)obj;
            TransitionGroup transition = seekState.transition;
            Logger2 endNotification = TransitionNotifications.END;
            if(f < 1.0F)
            {
                // Not finished: rewind the transition to its start state
                long l = transition.totalDuration;
                TransitionNode child = transition.getChild(0);
                // The clone parent is detached before the play-time reset, and its end listeners
                // are notified only after animators are cleared.
                TransitionNode cloneParent = child.cloneParent;
                child.cloneParent = null;
                transition.setPlayTime(-1L, seekState.currentPlayTime);
                // Seeks from the current play time back to -1 first, then from -1 to the full
                // duration, and records that duration as the new current play time.
                transition.setPlayTime(l, -1L);
                seekState.currentPlayTime = l;
                PendingAction resetAction = seekState.resetAction;
                if(resetAction != null)
                {
                    resetAction.run();
                }
                transition.runningAnimators.clear();
                if(cloneParent != null)
                {
                    cloneParent.notifyListeners(cloneParent, endNotification, true);
                }
            } else
            {
                transition.notifyListeners(transition, endNotification, false);
            }
            break;
        }

        default:
        {
            DelayedProgressBar progressBar = (DelayedProgressBar)obj;
            // Acts only when a progress drawable exists and sits at level 10000, the top of
            // Android's drawable level range; any lower level leaves the bar alone.
            if(progressBar.getProgressDrawable() == null || progressBar.getProgressDrawable().getLevel() != 0x2710)
            {
                break;
            }
            DelayedHideTask hideTask = progressBar.delayedHide;
            // Visibility 0 is View.VISIBLE; a bar that is not yet shown just has its pending
            // delayed show cancelled.
            if(progressBar.getVisibility() != 0)
            {
                progressBar.removeCallbacks(progressBar.delayedShow);
                break;
            }
            // Any earlier hide is removed first, so at most one pending hide remains.
            progressBar.removeCallbacks(hideTask);
            // Hide only once the minimum display time has passed
            long l1 = SystemClock.uptimeMillis() - progressBar.shownAt;
            long l2 = progressBar.minShowTime;
            if(l1 >= l2)
            {
                hideTask.run();
                break;
            }
            // Example: shown 300 ms ago with a 500 ms minimum, the hide runs in 200 ms; at 600 ms
            // it would have run at once above.
            progressBar.postDelayed(hideTask, l2 - l1);
            break;
        }
        }
    }

    public final int kind;
    public final Object target;
}
