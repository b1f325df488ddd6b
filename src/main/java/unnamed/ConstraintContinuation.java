package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Continuation that resumes a suspended call of {@link ConstraintTrackingWorker}.
 */
public final class ConstraintContinuation extends ContinuationImpl
{
	public Object result;
	public int label;
	public final ConstraintTrackingWorker worker;

	public ConstraintContinuation(ConstraintTrackingWorker worker, BaseContinuation completion)
	{
		super(completion);
		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// The resumed value is stored before the call below, so it is already in place when this
		// continuation is passed in.
		this.result = result;
		// The sign bit marks the continuation as resumed.
		label |= 0x80000000;
		return ConstraintTrackingWorker.d(worker, null, null, null, this);
	}
}
