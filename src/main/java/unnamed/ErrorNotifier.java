/*
 * Captures one load failure and replays it to an AnalyticsEvent as onLoadError. The window index
 * and period id come from the stored DispatchTarget, followed by the load info, load data,
 * exception and retry flag.
 */
package unnamed;

import java.io.IOException;

public final class ErrorNotifier implements ConsumerAction {
    public final DispatchTarget args;
    public final LoadInfo type;
    public final LoadData source;
    public final IOException error;
    public final boolean retryable;

    public ErrorNotifier(DispatchTarget dispatchTarget, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        this.args = dispatchTarget;
        this.type = loadInfo;
        this.source = loadData;
        this.error = iOException;
        this.retryable = z;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an AnalyticsEvent, or the cast throws ClassCastException.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        DispatchTarget dispatchTarget = this.args;
        analyticsEvent.onLoadError(dispatchTarget.windowIndex, dispatchTarget.periodId, this.type, this.source, this.error, this.retryable);
    }
}
