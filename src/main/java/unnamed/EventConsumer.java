/*
 * Keeps the event arguments given at construction and, on accept, passes them to the zj6
 * listener's L after the a and b fields of actionData.
 */
package unnamed;

public final class EventConsumer implements ar1 {
    public final qv2 actionData;
    public final z06 trackEventInfo;
    public final xi6 source;
    public final int trackProgress;

    public EventConsumer(qv2 actionData, z06 trackEventInfo, xi6 source, int trackProgress) {
        this.actionData = actionData;
        this.trackEventInfo = trackEventInfo;
        this.source = source;
        this.trackProgress = trackProgress;
    }

    @Override
    public final void accept(Object obj) {
        // Any object other than a zj6 makes this cast throw.
        zj6 listener = (zj6) obj;
        qv2 eventData = this.actionData;
        listener.L(eventData.a, eventData.b, this.trackEventInfo, this.source, this.trackProgress);
    }
}
