/*
 * Plain mutable holder pairing a Handler with a pending AnalyticsEvent.
 */
package unnamed;

import android.os.Handler;

public final class DelayedTaskHolder {

    public Handler handler;

    public AnalyticsEvent pendingTask;

}
