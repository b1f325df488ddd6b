/*
 * A Runnable that carries a load error and its context to an analytics listener. The constructor
 * captures six values, and run passes them on unchanged, unpacking the Pair into its two parts.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class DeliverResponseTask implements Runnable {
    public final EventRelay owner;
    public final Pair response;
    public final TrackEventInfo request;
    public final LoadData callbackInfo;
    public final IOException error;
    public final boolean fromCache;

    public DeliverResponseTask(EventRelay owner, Pair response, TrackEventInfo request,
                               LoadData callbackInfo, IOException error, boolean fromCache) {
        this.owner = owner;
        this.response = response;
        this.request = request;
        this.callbackInfo = callbackInfo;
        this.error = error;
        this.fromCache = fromCache;
    }

    @Override
    public final void run() {
        AnalyticsEvent analyticsEvent = this.owner.parent.eventListener;
        Pair pair = this.response;
        // response.first must be an Integer and response.second a MediaPeriodKey, or these casts
        // throw ClassCastException when run executes.
        analyticsEvent.onLoadError((Integer) pair.first, (MediaPeriodKey) pair.second, this.request, this.callbackInfo, this.error, this.fromCache);
    }
}
