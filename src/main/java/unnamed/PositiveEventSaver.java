package unnamed;

import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;

/**
 * Resumption frame for EventListener2.savePositiveEvent; event holds the PositiveEvent across the
 * suspension.
 */
public final class PositiveEventSaver extends Continuation3 {
    public final EventListener2 owner;
    public PositiveEvent event;
    public Object value;
    public int labelBits;

    public PositiveEventSaver(EventListener2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call before savePositiveEvent re-enters with this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.savePositiveEvent(this);
    }
}
