/*
 * Immutable record pairing a numeric id with a transport context and a required event, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long j, TransportContext transportContext, EventInternal eventInternal) {
        this.id = j;
        this.transportContext = transportContext;
        // A null event is rejected before the field is set; the throw null line ends the
        // constructor with a NullPointerException if the helper returns.
        if (eventInternal == null) {
            Preconditions3.throwNull("Null event");
            throw null;
        }
        this.event = eventInternal;
    }

    @Override
    public final String toString() {
        long j = this.id;
        TransportContext transportContext = this.transportContext;
        EventInternal eventInternal = this.event;
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(j);
        sb.append(", transportContext=");
        sb.append(transportContext);
        sb.append(", event=");
        sb.append(eventInternal);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PersistedEvent) {
                PersistedEvent persistedEvent = (PersistedEvent) obj;
                // All three fields must match: the id as a primitive, the other two through their
                // own equals.
                if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int by xoring its halves, then mixes in the transport
        // context and the event, so objects equal under equals hash alike.
        return this.event.hashCode() ^ ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003);
    }
}
