/*
 * Suspension state for EventListener2.savePositiveEvent. It holds the event and the resumed value;
 * on resume it sets the sign bit of labelBits and passes itself back into savePositiveEvent.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;

public final class PositiveEventSaver extends ContinuationImpl {
    public final EventListener2 owner;
    public PositiveEvent event;
    public Object value;
    public int labelBits;

    public PositiveEventSaver(EventListener2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.savePositiveEvent(this);
    }
}
