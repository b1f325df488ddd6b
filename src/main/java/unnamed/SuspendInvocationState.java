/*
 * Continuation frame for MapCollector.process. Its fields keep state across suspensions, and
 * resuming stores the result and calls process again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.Map;

public final class SuspendInvocationState extends ContinuationImpl {
	public Iterator entryIterator;
	public Map pendingMap;
	public Object pendingValue;
	public Map resultMap;
	public final MapCollector owner;
	public int labelBits;
	public CursorState cursor;
	public Object result;

	public SuspendInvocationState(MapCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of labelBits before re-entering, so process receives this frame with
		// that bit on.
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.process(this);
	}
}
