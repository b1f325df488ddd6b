/*
 * Continuation carrying the locals of a suspending StateCollector.handleResult call across
 * suspensions; the owner reads and writes the collection, iterator, counter and saved-value
 * fields, and none of them are touched here. invokeSuspend stores the resumed result in
 * resumeValue and calls handleResult again with this object, so the owner can carry on from these
 * fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendCallState extends ContinuationImpl {

    public Collection resultItems;
    public Collection collectedItems;

    public Collection filteredItems;
    public Iterator filterIterator;

    public Collection mergedItems;
    public List pendingItems;

    public Collection remainingItems;
    public ContentItemDetail collector;

    public SubCategorySharedViewModel stateSource;
    public RichContent stateMachine;
    public Object savedValue;
    public Object savedKey;

    public Iterator itemIterator;

    public Object currentValue;

    public int itemCount;
    public int loopIndex;
    public int savedIndex;
    public int pendingCount;
    public int retryCount;
    public int innerIndex;
    /**
     * invokeSuspend ORs in the top bit; the remaining bits stay as the owner set them.
     */
    public int labelBits;

    public Object resumeValue;
    public final StateCollector owner;

    public SuspendCallState(StateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Flags the state as resumed before re-entering the owner.
        this.labelBits |= 0x80000000;
        return owner.handleResult(null, this);
    }
}
