/*
 * Holds a bridge listener and registers a MeasurementEventForwarder that wraps this object with
 * the measurement SDK as soon as it is built.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsListener implements ListenerHandle {
    public final AnalyticsBridge.Listener listener;

    public AnalyticsListener(AppMeasurementSdk sdk, AnalyticsBridge.Listener bridgeListener) {
        this.listener = bridgeListener;
        // The listener field is assigned above this call, so a forwarder that reads it through
        // this object already finds it set.
        sdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
    }
}
