/*
 * Base filter that supports a work spec only when isAllowed accepts it and the subclass's
 * matchesValue accepts the state read from source at that moment. resolve only null-checks its
 * requirements and returns a CallbackFlowCollector built around a MultiStepCoroutine tied to this
 * matcher.
 */
package unnamed;

public abstract class SingleValueMatcher implements ItemFilter3 {
    public final StateTracker source;

    public SingleValueMatcher(StateTracker source) {
        // Null check, so a matcher cannot be built without a source.
        source.getClass();
        this.source = source;
    }

    public abstract int getPriority();

    public abstract boolean matchesValue(Object obj);

    @Override // unnamed.ItemFilter3
    public final boolean isSupported(WorkSpecRecord workSpecRecord) {
        return isAllowed(workSpecRecord) && matchesValue(this.source.readState());
    }

    @Override // unnamed.ItemFilter3
    public final CallbackFlowCollector resolve(RequirementSet requirements) {
        requirements.getClass();
        return new CallbackFlowCollector(new MultiStepCoroutine(this, null, 4), EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
