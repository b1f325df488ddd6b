/*
 * Forwards one load event to an analytics listener. It passes the event source's window index and
 * period id, along with the load info and media data captured at construction. index picks the
 * callback: 0 reports a load started, and any other value reports a load completed.
 */
package unnamed;

public final class DispatchConsumer implements ConsumerAction {
    public final int index;
    public final EventSource args;
    public final LoadInfo listener;
    public final MediaData callback;

    public DispatchConsumer(EventSource eventSource, LoadInfo loadInfo, MediaData mediaData, int i) {
        this.index = i;
        this.args = eventSource;
        this.listener = loadInfo;
        this.callback = mediaData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        MediaData mediaData = this.callback;
        LoadInfo loadInfo = this.listener;
        EventSource eventSource = this.args;
        // The consumed object must be an AnalyticsEvent, or the cast fails before any callback
        // runs.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        switch (i) {
            case 0:
                analyticsEvent.onLoadStarted(eventSource.windowIndex, eventSource.periodId, loadInfo, mediaData);
                return;
            default:
                analyticsEvent.onLoadCompleted(eventSource.windowIndex, eventSource.periodId, loadInfo, mediaData);
                return;
        }
    }
}
