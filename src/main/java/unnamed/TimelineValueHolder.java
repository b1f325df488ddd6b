/*
 * Pairs a fixed value with the timeline read from the given owner when it is constructed; the
 * owner itself is not kept.
 */
package unnamed;

public final class TimelineValueHolder implements ValueStateHolder {
    public final Object value;
    public Timeline  owner;

    public TimelineValueHolder(Object value, TimelineOwner owner) {
        this.value = value;
        this.owner = owner.timeline;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Timeline getState() {
        return this.owner;
    }

}
