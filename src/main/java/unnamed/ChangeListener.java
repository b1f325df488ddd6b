/*
 * Reacts to every state change by setting category 2 and code 22 on the owning session's event
 * sink, ignoring both arguments.
 */
package unnamed;

public final class ChangeListener implements EventDispatcher.Listener {
    public final PlaybackOwner owner;

    public ChangeListener(PlaybackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(EventState state, TimelineState timeline) {
        EventSink sink = this.owner.session.eventSink;
        sink.setCategory(2);
        sink.setCode(22);
    }
}
