/*
 * Continuation for MessageDao.updateMappings: invokeSuspend stores the resumed result, sets the
 * sign bit of suspendFlags and calls updateMappings again with this continuation to resume it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation19 extends ContinuationImpl {
	public final MessageDao owner;
	public int intField;
	public int intField2;
	public Object resultValue;
	public int suspendFlags;

	public SuspendContinuation19(final MessageDao messageDao, Continuation completion) {
		super(completion);
		this.owner = messageDao;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.resultValue = result;
		this.suspendFlags |= Integer.MIN_VALUE;
		return this.owner.updateMappings(this);
	}
}
